// Replacement (stubs/) of the B4A NineOldAndroids AnimatorSet, handing on to android.animation.
package com.nineoldandroids_b4a.animation;

public class AnimatorSet {
    private final android.animation.AnimatorSet set = new android.animation.AnimatorSet();

    public void Play(ObjectAnimator animator) {
        set.play(animator.animator);
    }

    public void Start() {
        set.start();
    }
}
