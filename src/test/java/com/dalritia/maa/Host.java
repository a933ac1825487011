/*
 * Shared test plumbing. serve starts the local HTTP server and routes plain HTTP through it as a
 * proxy; newProcess resets static fields so that each test starts like a fresh process. launch
 * builds the launcher activity and waits for the list, and until and idle advance Robolectric's
 * paused main looper. Tests call serve, then newProcess, then launch.
 */
package com.dalritia.maa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

/** The host's part, for the launcher and the tests: the stand-in server, media and a fresh process. */
class Host {
    /**
     * Static, so one server serves every test in the JVM.
     */
    static HttpServer server;

    /** Starts the stand-in server once and points the JVM's HTTP proxy at it. */
    static void serve() throws Exception {
        if (server == null)
            server = StandInServer.start("stubs/files");
        // These JVM-wide proxy properties send every plain-HTTP URL connection to the local
        // server, whatever host the app names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // Every media source reports a 60000 ms length and no preparation delay, so players can
        // prepare and play without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** Clears what a process keeps in static fields, as a new process of the app would start. */
    static void newProcess() throws Exception {
        // mostCurrent is left as it is; launch waits until the new activity has replaced it and
        // its list has rows.
        actmain.processBA = null;
        actmain.previousOne = null;
        actmain.isFirst = true;
        actplay.processBA = null;
        // Rerunning process globals restores defaults that tests overwrite, such as the ad address
        // and the two ad codes.
        main._process_globals();
        actmain._process_globals();
    }

    /** Launches the manifest's launcher activity and runs the main looper until the list shows. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // More than two list children means the rows tests tap, 1 and 2, exist.
        until(() -> actmain.mostCurrent != null && actmain.mostCurrent._lv != null
                && actmain.mostCurrent._lv.getObjectOrNull() != null && actmain.mostCurrent._lv.getObject().getChildCount() > 2);
        return controller;
    }

    /** Runs the main looper, giving other threads time too, until done or ten seconds pass. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds: 5 ms of real sleep for background threads plus 10 ms of looper
        // time, which gives about ten seconds of looper time; on timeout it returns quietly, so
        // the caller has to assert.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            idle(10);
        }
    }

    static void idle(long millis) {
        // Moves the paused looper's clock forward and runs every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The non-empty texts of the TextViews that show, in drawing order. */
    static List<String> texts(View view, List<String> out) {
        // Depth-first, parent before children, so the order follows the view tree.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }
}
