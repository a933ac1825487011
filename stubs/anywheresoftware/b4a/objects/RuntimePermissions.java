// Replacement (stubs/) of B4A's RuntimePermissions.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.io.File;

public class RuntimePermissions {
    /** Makes the folder under the app's external files folder, which needs no permission, and returns its path. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        // There is no fallback to the internal folder when external storage is missing, unlike
        // B4A.
        File folder = new File(BA.applicationContext.getExternalFilesDir(null), subFolder);
        folder.mkdirs();
        return folder.getPath();
    }
}
