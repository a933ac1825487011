// Stand-in (stubs/) for the ARIAlib B4A library: installed-app and connection checks, and a share intent
// carrying the app's Cafe Bazaar link.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class ARIAlib {
    public boolean isAppInstalled(String pkg) {
        try {
            BA.applicationContext.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isConnectedToInternet() {
        NetworkInfo n = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return n != null && n.isConnected();
    }

    public Intent ShareApplication(String pkg, String title) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://cafebazaar.ir/app/" + pkg);
        return Intent.createChooser(send, title);
    }
}
