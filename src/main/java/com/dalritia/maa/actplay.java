/*
 * Shows the title and length text of the story chosen in actmain on a dark screen and plays that
 * story's mp3. onCreate builds the process BA once, then a BA and wrapper for this activity, then
 * raises globals to create the player and labels and activity_create to place them and start
 * playback. The static subs reach the live instance through mostCurrent. Pausing while finishing
 * stops the player, and destroying the activity releases it.
 */
package com.dalritia.maa;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class actplay extends Activity {
	/**
	 * Set again by every onCreate; the static subs reach their views and player through it, so
	 * they always act on the instance created last.
	 */
	public static actplay mostCurrent;
	public static BA processBA;
	BA activityBA;
	BALayout layout;
	ActivityWrapper _activity;
public Common __c = null;
public MediaPlayerWrapper _player = null;
public LabelWrapper _lbltitle = null;
public LabelWrapper _lbltotal = null;
public main _main = null;
public starter _starter = null;
public actmain _actmain = null;
public mycodes _mycodes = null;
public animatelayout _animatelayout = null;
public norecent _norecent = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // The process BA outlives each activity and is built once per process, loading this class's
    // underscore-named methods as subs; later instances share its sub table and pause state.
    if (processBA == null) {
        processBA = new BA(getApplicationContext(), null, null, "com.dalritia.maa", "com.dalritia.maa.actplay");
        processBA.loadHtSubs(getClass());
    }
    // Must come before setContentView; Android throws if a window feature is requested after
    // content is set.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    this.layout = new BALayout(this);
    setContentView(this.layout);
    activityBA = new BA(this, layout, processBA, "com.dalritia.maa", "com.dalritia.maa.actplay");
    _activity = new ActivityWrapper(activityBA, "activity");
    // Globals has to run before activity_create, which calls Initialize on _lbltitle, _lbltotal
    // and _player and would hit null fields otherwise; both events pass allowDuringPause true so
    // they run even while the process BA is marked paused.
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    // The first-time flag is true only when there is no saved state; _activity_create takes it but
    // never reads it.
    processBA.raiseEvent2(null, true, "activity_create", false, savedInstanceState == null);
}

@Override
public void onPause() {
    super.onPause();
    // isFinishing becomes _userclosed, so the story stops only when the activity is closing, not
    // when it is merely sent to the background.
    processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
}

@Override
public void onDestroy() {
    super.onDestroy();
    // Releases this instance's player; a recreated instance plays the story with its own.
    _player.Release();
}

public static Class<?> getObject() {
    return actplay.class;
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Opaque dark background: alpha 255, red 25, green 13, blue 63.
mostCurrent._activity.setColor(Colors.ARGB(255,25,13,63));
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(actmain._convertenglish(actmain._storytitle)));
mostCurrent._lbltitle.setTextColor(Colors.White);
mostCurrent._lbltitle.setTextSize(22);
// 16 dip from the left, 120 dip from the top, full width and 48 dip high; the total label below
// sits at 180 dip and is 32 dip high.
mostCurrent._activity.AddView(mostCurrent._lbltitle.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(120),ViewGroup.LayoutParams.MATCH_PARENT,Common.DipToCurrent(48));
mostCurrent._lbltotal.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(actmain._convertenglish(actmain._storytotal)));
mostCurrent._lbltotal.setTextColor(Colors.White);
mostCurrent._activity.AddView(mostCurrent._lbltotal.getObject(),Common.DipToCurrent(16),Common.DipToCurrent(180),ViewGroup.LayoutParams.MATCH_PARENT,Common.DipToCurrent(32));
// plays the story that actmain downloaded
mostCurrent._player.Initialize2(processBA,"player");
// The file name is the item number actmain stored plus .mp3, so item 2 loads 2.mp3 from the sound
// folder under the default external directory.
mostCurrent._player.Load(File.getDirDefaultExternal()+"/sound",actmain._intitemplay+".mp3");
mostCurrent._player.Play();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) {
mostCurrent._player.Stop();
 };
return "";
}
public static String  _globals() throws Exception{
// This only constructs the wrappers; each one is initialized later in _activity_create, so none of
// them is usable between these two events.
mostCurrent._player = new MediaPlayerWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._lbltotal = new LabelWrapper();
return "";
}
/**
 * This module has no process-level state, but main.initializeProcessGlobals still calls this
 * method.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
