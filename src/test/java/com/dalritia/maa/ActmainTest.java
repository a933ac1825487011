/*
 * Robolectric tests that drive actmain end to end. Before each test the local HTTP server is
 * started and static state is reset as in a new process. Each test then launches the launcher
 * activity and acts through list taps, view clicks and back keys, idling the paused main looper
 * after each one so that posted events run. Assertions check views, started intents, toasts, files
 * in the default external folder and whether the background music player is playing.
 */
package com.dalritia.maa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.streams.File;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActmainTest {
    /**
     * Controller of the launched activity; tests use it to drive pause, resume, stop and destroy.
     */
    ActivityController<? extends Activity> app;
    actmain a;

    @Before
    public void start() throws Exception {
        // The server must be up and the proxy set before newProcess and launch, because launching
        // already triggers the ad-code request.
        Host.serve();
        Host.newProcess();
    }

    void launch() throws Exception {
        app = Host.launch();
        a = actmain.mostCurrent;
    }

    void tap(int position) throws Exception {
        ListView list = a._lv.getObject();
        // getChildAt counts only the rows on screen, so the adapter position is shifted by the
        // first visible one; with nothing scrolled, position 2 is child 2.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        // Ten looper milliseconds let the handlers that the click posted run before the test
        // asserts.
        Host.idle(10);
    }

    void click(int id) throws Exception {
        a.findViewById(id).performClick();
        Host.idle(10);
    }

    void back() throws Exception {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.idle(10);
    }

    boolean playing() {
        return a._sound.getObject().isPlaying();
    }

    Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Compares images by their centre pixel: a String names an asset file to decode, and anything
     * else must be an ImageView that holds a BitmapDrawable.
     */
    static int color(Object image) throws Exception {
        Bitmap b = image instanceof String ? BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open((String) image))
                : ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static String story() throws Exception {
        return File.getDirDefaultExternal() + "/sound";
    }

    @Test
    public void startListsTheStoriesAndPlaysMusic() throws Exception {
        launch();
        assertTrue(File.Exists(File.getDirDefaultExternal(), "data"));
        assertTrue(new java.io.File(story()).isDirectory());
        // Row 1 of the list must show the first story's title; the expected text is fixed.
        assertEquals("\u0642\u0635\u0647 \u06f1", ((TextView) a._lv.getObject().getChildAt(1).findViewById(R.id.lbltitle)).getText().toString());
        assertTrue(playing());
    }

    @Test
    public void downloadFetchesTheStoryThenOpensThePlayer() throws Exception {
        launch();
        tap(1);
        assertTrue(a._pnldownloadback.getVisible());
        assertTrue(a._lblsize.getObject().getText().toString().matches("[\u06f0-\u06f9.]+ \u0645\u06af\u0627\u0628\u0627\u06cc\u062a"));
        // A one-element array so the lambda below can record the highest progress seen while the
        // download runs.
        int[] most = {0};
        // Clicked without idling, so the hidden download button is checked before any posted work
        // runs.
        a.findViewById(R.id.imgdownload2).performClick();
        assertFalse(a._imgdownload2.getVisible());
        // The wait ends once a started activity is recorded, which this test expects to be the
        // player.
        Host.until(() -> {
            most[0] = Math.max(most[0], a._progressbar1.getObject().getProgress());
            return started() != null;
        });
        assertEquals(100, most[0]);
        // The downloaded file must be exactly as long as the file the test server serves.
        assertEquals(Files.size(Paths.get("stubs/files/app/tapsel/gheseh/sound/1.mp3")), new java.io.File(story(), "1.mp3").length());
        assertFalse(a._pnldownloadback.getVisible());
        assertFalse(playing());
        Host.idle(100);
        // After a further idle, the row's download icon must match the off asset, showing the list
        // was refreshed.
        assertEquals(color("main-download-off.png"), color(a._lv.getObject().getChildAt(1).findViewById(R.id.imgdownload)));
    }

    @Test
    public void downloadWithoutConnectionOnlyWarns() throws Exception {
        launch();
        // Null network info makes the app see no connection, so tapping download must only show
        // the warning toast.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(1);
        click(R.id.imgdownload2);
        assertEquals("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a!", ShadowToast.getTextOfLatestToast());
        assertTrue(a._imgdownload2.getVisible());
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        launch();
        tap(2);
        a.findViewById(R.id.imgdownload2).performClick();
        click(R.id.imgcancel);
        // A condition that never holds runs the whole wait of 1000 rounds, giving the cancelled
        // download's thread time to finish if it were still going.
        Host.until(() -> false);
        assertFalse(new java.io.File(story(), "2.mp3").exists());
        assertEquals("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062a\u0648\u0642\u0641 \u0634\u062f", ShadowToast.getTextOfLatestToast());
        assertFalse(a._pnldownloadback.getVisible());
        assertTrue(a._imgdownload2.getVisible());
        assertNull(started());
    }

    @Test
    public void downloadedStoryPlaysInActplay() throws Exception {
        launch();
        // With the file already in place, tapping the row opens the player directly instead of the
        // download panel.
        Files.copy(Paths.get("stubs/files/app/tapsel/gheseh/sound/2.mp3"), Paths.get(story(), "2.mp3"));
        tap(2);
        Intent intent = started();
        assertEquals(actplay.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.anim.fadein, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertFalse(playing());
        // The player activity is built from the very intent actmain sent, so it reads the item and
        // title actmain set.
        ActivityController<actplay> player = Robolectric.buildActivity(actplay.class, intent).setup();
        assertEquals("\u0642\u0635\u0647 \u06f2", actplay.mostCurrent._lbltitle.getObject().getText().toString());
        assertTrue(actplay.mostCurrent._player.getObject().isPlaying());
        // finish comes before pause so isFinishing is true and activity_pause stops the player.
        player.get().finish();
        player.pause();
        assertFalse(actplay.mostCurrent._player.getObject().isPlaying());
    }

    @Test
    public void musicSwitchHoldsTheChoice() throws Exception {
        launch();
        // The first click turns music off and saves off in cheksound; the second turns it back on;
        // the third turns it off again so the relaunch below must start silent.
        click(R.id.imgradio);
        assertFalse(playing());
        assertEquals("off", File.ReadString(File.getDirInternal(), "cheksound"));
        assertEquals(color("radioOff.png"), color(a._imgradio.getObject()));
        click(R.id.imgradio);
        assertTrue(playing());
        assertEquals(color("radio.png"), color(a._imgradio.getObject()));
        click(R.id.imgradio);
        app.pause().stop().destroy();
        Host.newProcess();
        launch();
        assertFalse(playing());
    }

    @Test
    public void drawerItemsDoTheirPart() throws Exception {
        launch();
        click(R.id.lblmenu);
        assertTrue(a._navi.IsDrawerOpen2(a._navi.GRAVITY_RIGHT));
        click(R.id.lblotherapp);
        // The other-apps item opens the configured store's developer page.
        assertEquals("bazaar://collection?slug=by_author&aid=YOUR_DEVELOPER_ID", started().getDataString());
        click(R.id.lbllike);
        assertEquals("\u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u00ab\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631\u00bb \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u062f", ShadowToast.getTextOfLatestToast());
        // Registering a package with this name makes the like item open the store page instead of
        // warning.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        shadowOf(a.getPackageManager()).installPackage(store);
        click(R.id.lbllike);
        assertEquals("bazaar://details?id=com.dalritia.maa", started().getDataString());
        // Changing main._market changes the link that the like item opens.
        main._market = "myket";
        click(R.id.lbllike);
        assertEquals("https://myket.ir/app/com.dalritia.maa/", started().getDataString());
        click(R.id.lblshare);
        Intent share = started();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("com.dalritia.maa"));
        click(R.id.lblinfo);
        assertEquals("http://www.publisher.example/", ShadowToast.getTextOfLatestToast());
        click(R.id.lblexit);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backClosesPanelsInOrderThenExitsOnASecondPress() throws Exception {
        launch();
        tap(1);
        click(R.id.lblmenu);
        back();
        assertFalse(a._pnldownloadback.getVisible());
        assertTrue(a._pnlaboutback.getVisible());
        back();
        assertFalse(a._pnlaboutback.getVisible());
        assertTrue(a._navi.IsDrawerOpen2(a._navi.GRAVITY_RIGHT));
        back();
        assertFalse(a._navi.IsDrawerOpen2(a._navi.GRAVITY_RIGHT));
        back();
        String again = ShadowToast.getTextOfLatestToast();
        assertTrue(again.startsWith("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c"));
        Host.idle(1600);
        ShadowToast.reset();
        back();
        assertEquals(again, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        back();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void homePausesMusicAndLeavingStopsIt() throws Exception {
        launch();
        // This broadcast with reason homekey is what the app treats as the home button; it must
        // pause the music, and resuming must restart it.
        a.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        Host.idle(10);
        assertFalse(playing());
        app.pause().resume();
        Host.idle(10);
        assertTrue(playing());
        a.finish();
        app.pause();
        assertFalse(playing());
    }

    @Test
    public void adCodesAreFetchedOrTheErrorIsShown() throws Exception {
        launch();
        // Waits for the ad codes that the app fetches from the ad address on launch.
        Host.until(() -> !main._bannercode.equals(""));
        assertEquals("banner-code-1", main._bannercode);
        assertEquals("fullscreen-code-1", main._tamamscode);
        app.pause().stop().destroy();
        Host.newProcess();
        // The test expects this path to fail, so the server-error toast must appear.
        main._adadress = "http://files.example/app/tapsel/gheseh/none.json";
        launch();
        Host.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Eror in server connection"));
    }

    @Test
    public void withCodesTheAdsAreAskedForAndFailureIsOnlyLogged() throws Exception {
        // With both codes already set before launch, a failing ad address must give no toast, must
        // leave the codes as they are and must start no activity.
        main._tamamscode = "fullscreen-code-1";
        main._bannercode = "banner-code-1";
        main._adadress = "http://files.example/app/tapsel/gheseh/none.json";
        launch();
        Host.idle(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("fullscreen-code-1", main._tamamscode);
        assertNull(started());
    }
}
