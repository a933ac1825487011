// Replacement (stubs/) of B4A's B4AMenuItem: one options-menu item.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public String title, eventName;
    public Drawable drawable;
    public boolean addToBar;
}
