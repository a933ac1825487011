/*
 * Runs the main list screen of a story app on the B4A runtime. The lifecycle overrides create the
 * process-wide BA once, wait for the first layout, then raise globals, activity_create and
 * activity_resume in that order. The generated event handlers below are reached by name through
 * raiseEvent. activity_create opens a bundled SQLite database and keeps one cursor that the list
 * reads rows from. Tapping a row either starts actplay for a downloaded story or shows a download
 * panel driven by the multi-thread downloader. Background music, ads, a right-side drawer and a
 * two-press back exit share the static and mostCurrent fields.
 */
package com.dalritia.maa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.hitex.volley.Hitex_VolleyX;

import de.amberhome.navdrawer.NavigationDrawer;

import home.Home;

import ir.hitex.download.Hitex_MultiThreadDownload;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mv.HideNavigationBar.StartHide;

import objects.Hitex_JSONArray;
import objects.Hitex_JSONObject;
import objects.VolleyError;

import requests.Hitex_Request;

import wir.hitex.recycler.Hitex_LayoutView;

/**
 * Hosts one visible instance at a time; static state outlives instances, and per-instance views
 * are reached through mostCurrent by the static handlers.
 */
public class actmain extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause; handlers and the delayed runnables read it
	 * and return early when it is null or points elsewhere.
	 */
	public static actmain mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs only once per onCreate; onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; passed to that
	 * event as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built on the first onCreate and reused by later instances.
	 */
	public static BA processBA;
	BA activityBA;
	    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and avoid two live copies.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of subExists, so the lookup runs only on the first key press; null
     * means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Set from the chosen cursor row in _lv_itemclick; _intitemplay also names the mp3 file to
     * download or delete.
     */
    public static String _storytitle = "";
public static String _intitemplay = "";
public static String _storytotal = "";
public static Object _objmain = null;
public static boolean _adstatus = false;
/**
 * Activity name that _t1_tick starts; the value "sound" makes the tick do nothing.
 */
public static String _stracttogo = "";
/**
 * Either "on" or "off", mirrored from the cheksound file in internal storage.
 */
public static String _cheksound = "";
/**
 * Star image number, 1 to 8, advanced once per bound row.
 */
public static int _intstar = 0;
/**
 * 0 means no recent back press, 1 means one press within the last 1500 ms.
 */
public static byte _intexit = 0;
public Common __c = null;
public Hitex_LayoutView _lv = null;
public MediaPlayerWrapper _sound = null;
public ImageViewWrapper _imgradio = null;
public SQL _sql = null;
public SQL.CursorWrapper _cur = null;
public NavigationDrawer _navi = null;
public PanelWrapper _pcantent = null;
public PanelWrapper _pnldownloadback = null;
public ImageViewWrapper _imgdownload2 = null;
public ProgressBarWrapper _progressbar1 = null;
public LabelWrapper _lblmatndownload = null;
public Hitex_MultiThreadDownload _md = null;
public Home _oh = null;
public LabelWrapper _lblsize = null;
public Timer _tmexit = null;
public StartHide _mv = null;
public PanelWrapper _pnlaboutback = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public AdViewWrapper _adview1 = null;
public Hitex_VolleyX _volley = null;
public main _main = null;
public starter _starter = null;
public actplay _actplay = null;
public mycodes _mycodes = null;
public animatelayout _animatelayout = null;
public norecent _norecent = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    // The BA setup below runs after the framework's onCreate and before any layout exists.
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // The first instance in the process builds processBA and loads the event subs of this class;
    // later instances only retire the previous one.
    if (processBA == null) {
        processBA = new BA(getApplicationContext(), null, null, "com.dalritia.maa", "com.dalritia.maa.actmain");
        processBA.loadHtSubs(getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
    } else if (previousOne != null) {
        Activity previous = previousOne.get();
        if (previous != null && previous != this) {
            BA.LogInfo("Killing previous instance (actmain).");
            previous.finish();
        }
    }
    // Marks the activity paused until afterFirstLayout has raised create and resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Android only accepts requestFeature before content is set, so this must come before
    // setContentView.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    // Clears the old activity BA so nothing dispatches to a stale instance before afterFirstLayout
    // sets a new one.
    processBA.sharedProcessBA.activityBA = null;
    this.layout = new BALayout(this);
    setContentView(this.layout);
    afterFirstLayout = false;
    WaitForLayout waitForLayout = new WaitForLayout();
    // When this returns true, polling for the layout size starts here after 5 ms; otherwise the
    // helper is handed waitForLayout itself.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
        BA.handler.postDelayed(waitForLayout, 5L);
    }
}

/**
 * Runs once the layout has a real size, so layouts loaded in activity_create can use percentage
 * sizes.
 */
private void afterFirstLayout() {
    // A newer instance may have replaced this one while the layout was pending; then nothing is
    // raised.
    if (this != mostCurrent)
        return;
    activityBA = new BA(this, layout, processBA, "com.dalritia.maa", "com.dalritia.maa.actmain");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // Resets view id numbering for the views this instance creates.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // Shell mode only: raises the extra SHELL and CREATE events before the normal sequence.
    if (BA.isShellModeRuntimeCheck(processBA)) {
        if (isFirst) {
            processBA.raiseEvent2(null, true, "SHELL", false);
        }
        processBA.raiseEvent2(null, true, "CREATE", true, "com.dalritia.maa.actmain", processBA, activityBA, _activity, Common.Density, mostCurrent);
        _activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals first, then per-activity globals, then activity_create, so the handlers find
    // their objects already built.
    initializeProcessGlobals();
    initializeGlobals();
    BA.LogInfo("** Activity (actmain) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
    isFirst = false;
    // If activity_create paused or replaced this instance, mostCurrent has moved and the resume
    // step is skipped.
    if (this != mostCurrent)
        return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (actmain) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Called through reflection so the menu is rebuilt on API 11 and later after the handlers may
    // have added items.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        try {
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/**
 * Collects items that onCreateOptionsMenu turns into real menu entries.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}

/**
 * Returns false when no items were added, so no menu is shown; a hook returning true takes over
 * the menu entirely.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    try {
        // The home button is enabled only when the handler set defines
        // activity_actionbarhomeclick.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
    if (menuItems == null)
        return false;
    for (B4AMenuItem bmi : menuItems) {
        MenuItem mi = menu.add(bmi.title);
        if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                if (bmi.addToBar) {
                    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each item raises its own lower-cased event name plus "_click", with the item title as
        // sender.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    }
    return true;
}

/**
 * The action-bar home button is turned into the activity_actionbarhomeclick event; other items go
 * to the default handling.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}

@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
}

@Override
protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}

@Override
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}

@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // The event is raised only when a handler exists for it.
    if (processBA.subExists("activity_windowfocuschanged"))
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}

/**
 * Bridges a native menu click to the named B4A event.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;

    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}

public static Class<?> getObject() {
    return actmain.class;
}

/**
 * A hook returning true consumes the key; otherwise activity_keypress decides, and the key goes to
 * the default handling only when that handler returns false for a non-back key.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        // On API 18 and above, back is handled in a later message and always reported as consumed
        // here.
        if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // the back key event is handled after the current one finishes
            HandleKeyDelayed delayed = new HandleKeyDelayed();
            delayed.kc = keyCode;
            BA.handler.post(delayed);
            return true;
        }
        else {
            // Below API 18, or for other keys, the handler runs synchronously and its result
            // decides whether the key is consumed.
            boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
            if (handled)
                return true;
        }
    }
    return super.onKeyDown(keyCode, event);
}

/**
 * Runs activity_keypress either later on the handler queue (back key on API 18 and up) or
 * directly.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;

    public void run() {
        runDirectly(kc);
    }

    /**
     * A null result (no return value) counts as handled; a false result for back finishes the
     * activity, which is the default back behaviour.
     */
    public boolean runDirectly(int keyCode) {
        Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        if (handled == null || handled == true)
            return true;
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With _activity_keypress this happens when back reaches its final branch with
            // _intexit neither 0 nor 1.
            finish();
            return true;
        }
        return false;
    }
}

/**
 * Same rule as onKeyDown: null or true from activity_keyup consumes the key.
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
    if (onKeyUpSubExist == null)
        onKeyUpSubExist = processBA.subExists("activity_keyup");
    if (onKeyUpSubExist) {
        Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        if (handled == null || handled == true)
            return true;
    }
    return super.onKeyUp(keyCode, event);
}

@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so later getIntent calls see the newest one.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}

/**
 * Raises activity_pause with isFinishing as UserClosed, then clears mostCurrent so delayed work
 * stops.
 */
@Override
public void onPause() {
    super.onPause();
    // Skipped when create never completed or another instance is current.
    if (_activity == null || this != mostCurrent)
        return;
    Msgbox.dismiss(true);
    BA.LogInfo("** Activity (actmain) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    if (mostCurrent != null)
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
    processBA.setActivityPaused(true);
    mostCurrent = null;
    // Only a paused, not finishing, instance is remembered for the next onCreate to finish.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

/**
 * Closes the cursor, database and player that activity_create opened, then runs the destroy hook.
 */
@Override
public void onDestroy() {
    super.onDestroy();
    previousOne = null;
    // Releases what activity_create opened for this instance; a recreated instance opens its own.
    if (_sql != null) {
        _cur.Close();
        _sql.Close();
        _sound.Release();
    }
    processBA.runHook("ondestroy", this, null);
}

@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
    // activityBA is null before the first layout; in that case afterFirstLayout raises the first
    // resume itself.
    if (activityBA != null) {
        BA.handler.post(new ResumeMessage(mostCurrent));
    }
    processBA.runHook("onresume", this, null);
}

/**
 * Posts activity_resume after onResume returns, and only if the same instance is still current
 * when it runs.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;

    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }

    public void run() {
        // The weak reference lets a destroyed instance be collected; a mismatch means a newer
        // instance took over.
        actmain current = mostCurrent;
        if (current == null || current != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmain) Resume **");
        if (current != mostCurrent)
            return;
        processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
    }
}

/**
 * Forwards the result to processBA and then the hook; only the two codes reach the hook, not the
 * data intent.
 */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}

/**
 * Raises the globals sub, which rebuilds every per-activity wrapper object.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}

/**
 * permissions and grantResults are read by the same index, so both arrays must have the same
 * length.
 */
@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    for (int i = 0; i < permissions.length; i++) {
        // One event is raised per permission.
        processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true,
                new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED});
    }
}

/**
 * Calls main.initializeProcessGlobals by reflection; any failure aborts creation as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * State machine for the download-complete handler: state 0 updates the UI and yields, state 1
 * opens the player.
 */
public static class ResumableSub_md_onCompleted extends BA.ResumableSub {
public ResumableSub_md_onCompleted(actmain parent,Object _items) {
this.parent = parent;
this._items = _items;
}
actmain parent;
Object _items;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        // Each return leaves the loop; Sleep stores this object so the runtime calls resume again
        // in the next state.
        switch (state) {
            case -1:
return;

// Refreshes the list so the finished row shows its downloaded icon, and resets the download panel
// for next use.
case 0:
this.state = -1;
mostCurrent._lv.notifyDataSetChanged();
mostCurrent._imgdownload2.setVisible(true);
mostCurrent._lblmatndownload.setText(BA.ObjectToCharSequence("\u0627\u0632 \u062f\u0627\u0646\u0644\u0648\u062f \u0627\u06cc\u0646 \u0642\u0635\u0647 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f"));
mostCurrent._pnldownloadback.SetVisibleAnimated(500,false);
mostCurrent._sound.Pause();
// Sleep(0) yields to the message queue once, letting the panel animation start before actplay is
// launched.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 1;
return;
case 1:
this.state = -1;
// Runs after the sleep returns; state -1 makes any further resume a no-op.
Common.StartActivity(processBA,actplay.getObject());
animatelayout._setanimation(mostCurrent.activityBA,"fadein","fadeout");
break;

default:
break;
}
}
}
}
/**
 * Builds the whole screen: ads, database, drawer with list, download layout, music and listeners;
 * runs again each time the activity is recreated.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// A non-empty interstitial code means codes are known; the interstitial and a bottom banner load
// only when main._adstatus is true.
if (!main._tamamscode.equals("")) {
if (main._adstatus) {
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad",main._tamamscode);
mostCurrent._iad.LoadAd();
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad",main._bannercode);
// Banner placed at 92% of the height, full width, 9% tall.
mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),Common.DipToCurrent(0),Common.PerYToCurrent(92.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
 }
 }else {
// no ad codes yet: fetch them from the server
mostCurrent._volley.Initialize(processBA,"Volley");
// A POST with a fixed parameter; the reply arrives in _volley_onresponse, which fills the main
// codes.
Hitex_Request _request = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,main._adadress);
_request.SetParams(Common.createMap(new Object[]{"name","example"}));
_request.SetShouldCache(true);
mostCurrent._volley.AddToRequestQueue(_request);
 };
// Runs whether or not the codes were known, placing a banner at 10% of the height, full width, 9%
// tall.
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad",main._bannercode);
mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),Common.DipToCurrent(0),Common.PerYToCurrent(10.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(9.0F,mostCurrent.activityBA));
// RGB(25, 13, 63)
mostCurrent._mv.setStatusBarColor(mostCurrent.activityBA,-15135425);
// copy the bundled database on first run
if (!File.Exists(File.getDirDefaultExternal(),"data")) {
File.Copy(File.getDirAssets(),"data.db",File.getDirDefaultExternal(),"data");
 };
// Opens the copied file in the default external directory, not the asset, so later writes persist.
mostCurrent._sql.Initialize(File.getDirDefaultExternal(),"data",false);
// The cursor stays open for the activity's life; bind and click handlers reposition it instead of
// querying again.
mostCurrent._cur.setObject(mostCurrent._sql.ExecQuery("select * from tbgheseh"));
starter._ru.GetSafeDirDefaultExternal("sound");
// 1500 ms is the window for the second back press in _activity_keypress.
mostCurrent._tmexit.Initialize(processBA,"tmExit",1500L);
// The drawer wraps the activity panel and slides in from the right at 60% of the screen width.
mostCurrent._navi.Initialize2(mostCurrent.activityBA,"navi",AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), mostCurrent._activity.getObject()),Common.PerXToCurrent(60.0F,mostCurrent.activityBA),mostCurrent._navi.GRAVITY_RIGHT);
mostCurrent._navi.getNavigationPanel().setColor(Colors.ARGB(180,236,239,241));
mostCurrent._pcantent.Initialize(mostCurrent.activityBA,"");
mostCurrent._navi.getContentPanel().AddView(mostCurrent._pcantent.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
// lytmain is loaded first; the list is added after it and sent back so the layout views stay on
// top.
mostCurrent._pcantent.LoadLayout("lytmain",mostCurrent.activityBA);
// Header and footer rows are each 10% of the screen height; Build must precede AddView below.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Header(Common.PerYToCurrent(10.0F,mostCurrent.activityBA)).Footer(Common.PerYToCurrent(10.0F,mostCurrent.activityBA)).Build();
// The list starts at 25% of the height and fills the remaining 75%.
mostCurrent._pcantent.AddView(mostCurrent._lv.getObject(),0,Common.PerYToCurrent(25.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(75.0F,mostCurrent.activityBA));
mostCurrent._pcantent.SendToBack();
mostCurrent._lv.SendToBack();
mostCurrent._navi.getNavigationPanel().LoadLayout("lytdrawer",mostCurrent.activityBA);
mostCurrent._lv.Show();
// Loaded last onto the activity so the download panel sits above the drawer and list.
mostCurrent._activity.LoadLayout("lytdownload",mostCurrent.activityBA);
mostCurrent._progressbar1.setProgress(0);
// Looping asset track at half volume; it plays only when cheksound is "on".
mostCurrent._sound.Initialize2(processBA,"sound");
mostCurrent._sound.Load(File.getDirAssets(),"sound.mp3");
mostCurrent._sound.SetVolume(0.5F,0.5F);
mostCurrent._sound.setLooping(true);
// background music is on by default
if (!File.Exists(File.getDirInternal(),"cheksound")) {
File.WriteString(File.getDirInternal(),"cheksound","on");
 };
// A value other than "on" or "off" in the file leaves music stopped and the radio image unchanged.
_cheksound = File.ReadString(File.getDirInternal(),"cheksound");
if (_cheksound.equals("on")) {
mostCurrent._sound.Play();
 };
if (_cheksound.equals("off")) {
mostCurrent._imgradio.setBitmap(Common.LoadBitmap(File.getDirAssets(),"radioOff.png").getObject());
 };
// The downloader raises md_onprogress and md_oncompleted on this class.
mostCurrent._md.Initialize(processBA,"md");
mostCurrent._oh.StartListenrt(mostCurrent.activityBA,"oh");
return "";
}
/**
 * Back closes, in order, the download panel, the about panel, then the drawer; only with all
 * closed does the exit logic run.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode == KeyCodes.KEYCODE_BACK) {
if (mostCurrent._pnldownloadback.getVisible()) {
_imgcancel_click();
return true;
 };
if (mostCurrent._pnlaboutback.getVisible()) {
mostCurrent._pnlaboutback.SetVisibleAnimated(500,false);
return true;
 };
if (mostCurrent._navi.IsDrawerOpen2(mostCurrent._navi.GRAVITY_RIGHT)) {
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return true;
 };
// a second back press within the timer period exits
if (_intexit==1) {
// Within 1500 ms of the first press _intexit is still 1, so the app exits; otherwise _tmexit_tick
// has reset it to 0.
Common.ExitApplication();
 }else if(_intexit==0) {
_intexit++;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c\u060c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627\u064b \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f!"),false);
mostCurrent._tmexit.setEnabled(true);
return true;
 };
 };
// Returned for every non-back key, so onKeyDown passes them on to the default handling.
return false;
}
/**
 * Music is stopped only when the activity is finishing; a pause for another screen leaves the
 * player state alone.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) {
mostCurrent._sound.Stop();
 };
return "";
}
/**
 * Restarts music after any pause if enabled, and keeps the current context object in _objmain.
 */
public static String  _activity_resume() throws Exception{
if (_cheksound.equals("on")) {
mostCurrent._sound.Play();
 };
_objmain = new JavaObject().InitializeContext(processBA).getObject();
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
Common.LogImpl("62424833","screen dismissed",0);
return "";
}
public static String  _ad_failedtoreceivead(String _errorstring) throws Exception{
Common.LogImpl("62293761","failed: "+_errorstring,0);
return "";
}
/**
 * When the banner arrives, with main._adstatus set, it loads again and the interstitial is shown.
 */
public static String  _ad_receivead() throws Exception{
Common.LogImpl("62359297","received",0);
if (main._adstatus) {
mostCurrent._adview1.LoadAd();
mostCurrent._iad.Show();
 };
return "";
}
/**
 * The file is read back after each write, so _cheksound always matches what is stored.
 */
public static String  _btnaction_click() throws Exception{
// toggles the background music and stores the choice
if (_cheksound.equals("on")) {
File.WriteString(File.getDirInternal(),"cheksound","off");
_cheksound = File.ReadString(File.getDirInternal(),"cheksound");
mostCurrent._imgradio.setBitmap(Common.LoadBitmap(File.getDirAssets(),"radioOff.png").getObject());
mostCurrent._sound.Pause();
 }else if(_cheksound.equals("off")) {
File.WriteString(File.getDirInternal(),"cheksound","on");
_cheksound = File.ReadString(File.getDirInternal(),"cheksound");
mostCurrent._imgradio.setBitmap(Common.LoadBitmap(File.getDirAssets(),"radio.png").getObject());
mostCurrent._sound.Play();
 };
return "";
}
/**
 * Dispatches on the tag of the tapped label; a tag outside the five known values does nothing.
 */
public static String  _btntoolbar_click() throws Exception{
LabelWrapper _lbl = null;
IntentWrapper _in = null;
IntentWrapper _in2 = null;
_lbl = new LabelWrapper();
_lbl.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_lbl.getTag(),"otherapp","like","share","info","exit")) {
case 0: {
new AriaMarkets().Cafebazaar_SafheToseDahande("YOUR_DEVELOPER_ID");
 break; }
case 1: {
// main._market selects the store: one value needs that store's app installed and opens it with an
// EDIT intent, the other opens a web page; any other value does nothing.
if (main._market.equals("bazaar")) {
if (new ARIAlib().isAppInstalled("com.farsitel.bazaar")) {
_in = new IntentWrapper();
_in.Initialize("android.intent.action.EDIT","bazaar://details?id="+B4AApplication.getPackageName());
Common.StartActivity(processBA,_in.getObject());
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u00ab\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631\u00bb \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u062f"),false);
 };
 }else if(main._market.equals("myket")) {
_in2 = new IntentWrapper();
_in2.Initialize("android.intent.action.VIEW","https://myket.ir/app/"+B4AApplication.getPackageName()+"/");
Common.StartActivity(processBA,_in2.getObject());
 };
 break; }
case 2: {
Common.StartActivity(processBA,new ARIAlib().ShareApplication(B4AApplication.getPackageName(),"Share with ..."));
 break; }
// Shows the address as a toast only; nothing is opened.
case 3: {
Common.ToastMessageShow(BA.ObjectToCharSequence("http://www.publisher.example/"),false);
 break; }
// Finishes only this activity, unlike the back-key path, which exits the application.
case 4: {
mostCurrent._activity.Finish();
 break; }
default:
 break;
}
;
return "";
}
/**
 * Every other character passes unchanged; for example "12 MB" becomes the two Persian digits one
 * and two followed by " MB".
 */
public static String  _convertenglish(String _txttoconvert) throws Exception{
// replaces latin digits with persian digits
_txttoconvert = _txttoconvert.replace("0","\u06f0");
_txttoconvert = _txttoconvert.replace("1","\u06f1");
_txttoconvert = _txttoconvert.replace("2","\u06f2");
_txttoconvert = _txttoconvert.replace("3","\u06f3");
_txttoconvert = _txttoconvert.replace("4","\u06f4");
_txttoconvert = _txttoconvert.replace("5","\u06f5");
_txttoconvert = _txttoconvert.replace("6","\u06f6");
_txttoconvert = _txttoconvert.replace("7","\u06f7");
_txttoconvert = _txttoconvert.replace("8","\u06f8");
_txttoconvert = _txttoconvert.replace("9","\u06f9");
return _txttoconvert;
}
/**
 * Picks one of five half-transparent colors for a row's id label by position.
 */
public static int  _getcolor(int _index) throws Exception{
List _clr = null;
_clr = new List();
_clr.Initialize();
_clr.Add(Colors.ARGB(127,245,238,61));
_clr.Add(Colors.ARGB(127,78,206,234));
_clr.Add(Colors.ARGB(127,234,78,78));
_clr.Add(Colors.ARGB(127,184,78,234));
_clr.Add(Colors.ARGB(127,100,234,78));
// wraps the index around the list of colors
while (_index>_clr.getSize()-1) {
// Subtracts the list size until the index fits; for index 7 this gives 7 - 5 = 2, the third color.
_index = _index-_clr.getSize();
 }
;
return (int)(BA.ObjectToNumber(_clr.Get(_index)));
}
/**
 * Creates new, uninitialized wrappers for this instance; activity_create initializes them
 * afterwards.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new Hitex_LayoutView();
mostCurrent._sound = new MediaPlayerWrapper();
_stracttogo = "";
_cheksound = "";
mostCurrent._imgradio = new ImageViewWrapper();
mostCurrent._sql = new SQL();
mostCurrent._cur = new SQL.CursorWrapper();
_intstar = 1;
mostCurrent._navi = new NavigationDrawer();
mostCurrent._pcantent = new PanelWrapper();
mostCurrent._pnldownloadback = new PanelWrapper();
mostCurrent._imgdownload2 = new ImageViewWrapper();
mostCurrent._progressbar1 = new ProgressBarWrapper();
mostCurrent._lblmatndownload = new LabelWrapper();
mostCurrent._md = new Hitex_MultiThreadDownload();
mostCurrent._oh = new Home();
mostCurrent._lblsize = new LabelWrapper();
mostCurrent._tmexit = new Timer();
_intexit = 0;
mostCurrent._mv = new StartHide();
mostCurrent._pnlaboutback = new PanelWrapper();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._volley = new Hitex_VolleyX();
return "";
}
public static String  _iad_failedtoreceivead(String _errorstring) throws Exception{
return "";
}
/**
 * Same action as _ad_receivead; any exception is stored as the last exception instead of
 * propagating.
 */
public static String  _iad_receivead() throws Exception{
try {
if (main._adstatus) {
mostCurrent._adview1.LoadAd();
mostCurrent._iad.Show();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
public static String  _imgbastan_click() throws Exception{
mostCurrent._pnlaboutback.SetVisibleAnimated(500,false);
return "";
}
/**
 * Cancels by the same "sounds" tag used in _imgdownload2_click, deletes the partial file, and
 * restores the panel for a new attempt.
 */
public static String  _imgcancel_click() throws Exception{
// a hidden download button means a download is running
if (!mostCurrent._imgdownload2.getVisible()) {
mostCurrent._md.Cancel("sounds");
// The file name comes from _intitemplay, so it must still hold the row that started the download.
File.Delete(File.getDirDefaultExternal()+"/sound/",_intitemplay+".mp3");
mostCurrent._progressbar1.setProgress(0);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062a\u0648\u0642\u0641 \u0634\u062f"),false);
mostCurrent._imgdownload2.setVisible(true);
mostCurrent._lblmatndownload.setText(BA.ObjectToCharSequence("\u0627\u0632 \u062f\u0627\u0646\u0644\u0648\u062f \u0627\u06cc\u0646 \u0642\u0635\u0647 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f"));
 };
mostCurrent._pnldownloadback.SetVisibleAnimated(500,false);
return "";
}
/**
 * Starts downloading the chosen story only when online; the file lands in the sound folder as
 * id.mp3, the name the list checks for.
 */
public static String  _imgdownload2_click() throws Exception{
String _urltodownload = "";
if (new ARIAlib().isConnectedToInternet()) {
_urltodownload = "http://files.example/app/tapsel/gheseh/sound/"+_intitemplay+".mp3";
mostCurrent._md.Download("opject",_intitemplay+".mp3",_urltodownload,"sounds",File.Combine(File.getDirDefaultExternal(),"sound"));
mostCurrent._lblmatndownload.setText(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0642\u0635\u0647..."));
// Hiding this button marks a running download, which _imgcancel_click and _md_oncompleted rely on.
mostCurrent._imgdownload2.setVisible(false);
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a!"),false);
 };
return "";
}
public static String  _lblmenu_click() throws Exception{
mostCurrent._navi.OpenDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return "";
}
/**
 * The list always reports this fixed number of rows, independent of how many rows the query
 * returned.
 */
public static int  _lv_getitemcount() throws Exception{
return 127;
}
public static String  _lv_itemclick(PanelWrapper _panel,int _index) throws Exception{
// The row is read at _index - 1, one below the position used by _lv_onbindviewholder.
mostCurrent._cur.setPosition(_index-1);
// These public statics keep the chosen story after this activity is no longer in front.
_storytitle = mostCurrent._cur.GetString("title");
_intitemplay = mostCurrent._cur.GetString("id");
_storytotal = mostCurrent._cur.GetString("time");
// The size column is shown with Persian digits and a fixed unit suffix.
mostCurrent._lblsize.setText(BA.ObjectToCharSequence(_convertenglish(mostCurrent._cur.GetString("size"))+" \u0645\u06af\u0627\u0628\u0627\u06cc\u062a"));
// play a story that is already downloaded, otherwise offer the download
if (File.Exists(File.getDirDefaultExternal()+"/sound",mostCurrent._cur.GetString("id")+".mp3")) {
// The music is paused because the story plays in actplay.
Common.StartActivity(processBA,actplay.getObject());
animatelayout._setanimation(mostCurrent.activityBA,"fadein","fadeout");
mostCurrent._sound.Pause();
 }else {
// The progress bar is reset before the download panel appears for the new story.
mostCurrent._progressbar1.setProgress(0);
mostCurrent._pnldownloadback.SetVisibleAnimated(500,true);
 };
return "";
}
/**
 * Fills one recycled row from the cursor: title, colored id label, rotating star and a downloaded
 * or not-downloaded icon.
 */
public static String  _lv_onbindviewholder(PanelWrapper _panel,int _index) throws Exception{
LabelWrapper _lblid = null;
ImageViewWrapper _imgstar = null;
ImageViewWrapper _imgdownload = null;
LabelWrapper _lblitem = null;
mostCurrent._cur.setPosition(_index);
_lblid = new LabelWrapper();
// Children 0, 2, 3 and 4 of the lytlv layout are used; child 1 is not touched here.
_lblid.setObject((TextView)(_panel.GetView(0).getObject()));
_imgstar = new ImageViewWrapper();
_imgstar.setObject((ImageView)(_panel.GetView(2).getObject()));
_imgdownload = new ImageViewWrapper();
_imgdownload.setObject((ImageView)(_panel.GetView(3).getObject()));
_lblitem = new LabelWrapper();
_lblitem.setObject((TextView)(_panel.GetView(4).getObject()));
_lblitem.setTextColor(Colors.White);
_lblitem.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
_lblitem.setText(BA.ObjectToCharSequence(_convertenglish(mostCurrent._cur.GetString("title"))));
// Color follows the position, so row 7 gets the same color as row 2.
_lblid.setColor(_getcolor(_index));
// cycles through star1.png to star8.png
_imgstar.setBitmap(Common.LoadBitmap(File.getDirAssets(),"star"+BA.NumberToString(_intstar)+".png").getObject());
// _intstar is shared across rows, so a row's star depends on the order of binding, not on its
// position.
_intstar++;
if (_intstar==9) {
_intstar = 1;
 };
// The same id.mp3 check as in _lv_itemclick picks the icon.
if (File.Exists(File.getDirDefaultExternal()+"/sound",mostCurrent._cur.GetString("id")+".mp3")) {
_imgdownload.setBitmap(Common.LoadBitmap(File.getDirAssets(),"main-download-off.png").getObject());
 }else {
_imgdownload.setBitmap(Common.LoadBitmap(File.getDirAssets(),"main-download.png").getObject());
 };
// Each row is fixed at 68 dip.
_panel.setHeight(Common.DipToCurrent(68));
return "";
}
public static String  _lv_oncreateviewholder(PanelWrapper _panel,int _viewtype) throws Exception{
_panel.LoadLayout("lytlv",mostCurrent.activityBA);
return "";
}
/**
 * Starts the resumable sub at state 0; its parent is null and the downloaded items are not read.
 */
public static void  _md_oncompleted(Object _items) throws Exception{
ResumableSub_md_onCompleted rsub = new ResumableSub_md_onCompleted(null,_items);
rsub.resume(processBA, null);
}
/**
 * Progress is written straight to the bar; a failure is logged and does not stop the download.
 */
public static String  _md_onprogress(Object _items,int _progress,long _downloadedbyte,long _totalsize) throws Exception{
try {
mostCurrent._progressbar1.setProgress(_progress);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("61507333",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Pauses music on the home key; activity_resume plays it again when cheksound is "on".
 */
public static String  _oh_onhomepressed() throws Exception{
mostCurrent._sound.Pause();
return "";
}
public static String  _pnlaboutback_click() throws Exception{
return "";
}
public static String  _pnldownloadback_click() throws Exception{
return "";
}
/**
 * Runs once per process, unlike _globals, which runs for each new activity instance.
 */
public static String  _process_globals() throws Exception{
_storytitle = "";
_intitemplay = "";
_storytotal = "";
_objmain = new Object();
_adstatus = false;
return "";
}
/**
 * Disables the timer that fired so it starts at most one activity per enable.
 */
public static String  _t1_tick() throws Exception{
((Timer)(Common.Sender(mostCurrent.activityBA))).setEnabled(false);
// Any value except "sound" is treated as an activity name to start.
if (!_stracttogo.equals("sound")) {
Common.StartActivity(processBA,_stracttogo);};
return "";
}
/**
 * Ends the double-back window so the next back press only shows the toast again.
 */
public static String  _tmexit_tick() throws Exception{
_intexit = 0;
mostCurrent._tmexit.setEnabled(false);
return "";
}
/**
 * Logs the error and shows a long toast; the ad codes stay unchanged.
 */
public static String  _volley_onerrorresponse(VolleyError _error) throws Exception{
Common.LogImpl("66684673",BA.ObjectToString(_error),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Eror in server connection;please check your internet and try again..."),true);
return "";
}
/**
 * Parses the reply as a JSON array of objects with banner and interstitial codes.
 */
public static String  _volley_onresponse(String _response) throws Exception{
Hitex_JSONArray _ja = null;
Hitex_JSONObject _obj = null;
int _i = 0;
_ja = new Hitex_JSONArray();
_ja.Initialize2(_response);
// the ad codes returned by the server
{
// For an empty array the limit is -1 and the loop does not run, so the codes keep their old
// values.
final int limit = _ja.getLength()-1;
for (_i = 0;_i <= limit ;_i++) {
_obj = _ja.GetJSONObject(_i);
// Each element overwrites both codes, so with three elements the values from element 2 remain.
main._bannercode = BA.ObjectToString(_obj.Get("baneri"));
main._tamamscode = BA.ObjectToString(_obj.Get("fullscreen"));
 }
};
return "";
}

/**
 * Polls the layout every 5 ms until it has a width, then starts afterFirstLayout.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;

        // A zero width means layout has not happened yet.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5L);
            return;
        }
        // Pins the layout parameters to the measured size before the handlers add views.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        // Set before the call so a second queued run returns at once.
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
}
