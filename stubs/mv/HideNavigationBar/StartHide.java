// Stand-in (stubs/) for the HideNavigationBar B4A library: colours the activity's status bar.
package mv.HideNavigationBar;

import anywheresoftware.b4a.BA;

public class StartHide {
    public void setStatusBarColor(BA ba, int color) {
        ba.activity.getWindow().setStatusBarColor(color);
    }
}
