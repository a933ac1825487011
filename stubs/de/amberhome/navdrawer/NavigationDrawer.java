// Stand-in (stubs/) for the AmberHome NavigationDrawer B4A library: a content panel filling the parent and a
// navigation panel of the given width on its right side, shown only while the drawer is open.
package de.amberhome.navdrawer;

import android.view.Gravity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class NavigationDrawer {
    public static final int GRAVITY_RIGHT = Gravity.RIGHT;
    private final PanelWrapper content = new PanelWrapper(), navigation = new PanelWrapper();

    public void Initialize2(BA ba, String eventName, PanelWrapper parent, int width, int gravity) {
        content.Initialize(ba, "");
        parent.AddView(content.getObject(), 0, 0, -1, -1);
        navigation.Initialize(ba, "");
        parent.AddView(navigation.getObject(), parent.getObject().getWidth() - width, 0, width, -1);
        navigation.setVisible(false);
    }

    public PanelWrapper getNavigationPanel() {
        return navigation;
    }

    public PanelWrapper getContentPanel() {
        return content;
    }

    /**
     * Gravity is ignored and the panel simply appears, whereas the library slides its drawer in
     * from that side.
     */
    public void OpenDrawer2(int gravity) {
        navigation.setVisible(true);
    }

    public void CloseDrawer2(int gravity) {
        navigation.setVisible(false);
    }

    public boolean IsDrawerOpen2(int gravity) {
        return navigation.getVisible();
    }
}
