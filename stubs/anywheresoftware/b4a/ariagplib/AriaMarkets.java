// Stand-in (stubs/) for the ARIAlib B4A library's AriaMarkets: opens Cafe Bazaar's page of a developer's apps.
package anywheresoftware.b4a.ariagplib;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
    public void Cafebazaar_SafheToseDahande(String developerId) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=" + developerId))
                .setPackage("com.farsitel.bazaar").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            BA.applicationContext.startActivity(i);
        } catch (ActivityNotFoundException e) {
            BA.LogInfo("Cafe Bazaar is not installed: " + e);
        }
    }
}
