// Stand-in (stubs/) for the Home B4A library: raises <event>_onhomepressed when the home key closes the
// system dialogs.
package home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import anywheresoftware.b4a.BA;

public class Home {
    public void StartListenrt(BA ba, String eventName) {
        String ev = eventName.toLowerCase(BA.cul) + "_onhomepressed";
        ba.context.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if ("homekey".equals(intent.getStringExtra("reason")))
                    ba.raiseEvent(null, ev);
            }
        }, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_EXPORTED);
    }
}
