// Stand-in (stubs/) for the AdMob B4A library's AdViewWrapper: a PLAIN STAND-IN for an ad service. The banner
// is an empty view and no ad is ever delivered: every LoadAd raises <event>_failedtoreceivead.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    private BA ba;
    private String ev;

    public void Initialize(BA ba, String eventName, String adUnitId) {
        this.ba = ba;
        ev = eventName.toLowerCase(BA.cul);
        setObject(new View(ba.context));
    }

    public void LoadAd() {
        fail(ba, this, ev);
    }

    // arrives later on the main thread, like an ad network's callback
    static void fail(BA ba, Object sender, String ev) {
        ba.raiseEventFromDifferentThread(sender, null, 0, ev + "_failedtoreceivead", false, new Object[]{"the ad stand-in has no ads"});
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String ev;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            ev = eventName.toLowerCase(BA.cul);
        }

        public void LoadAd() {
            fail(ba, this, ev);
        }

        public void Show() {
            // no ad is ever loaded, so there is nothing to show
        }
    }
}
