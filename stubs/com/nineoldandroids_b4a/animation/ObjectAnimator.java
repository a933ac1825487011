// Replacement (stubs/) of the B4A NineOldAndroids ObjectAnimator, handing on to android.animation.
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;

public class ObjectAnimator {
    android.animation.ObjectAnimator animator;

    public void InitializeFloat(BA ba, Object target, String property, float from, float to, String eventName) {
        // ba and eventName go unused: no animation events are raised, unlike the library.
        animator = android.animation.ObjectAnimator.ofFloat(target, property, from, to);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public TimeInterpolator INTERPOLATOR_LINEAR() {
        return new LinearInterpolator();
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }
}
