// Replacement (stubs/) of B4A's Msgbox: this app opens no modal dialog, so there is none to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean closeAll) {
    }
}
