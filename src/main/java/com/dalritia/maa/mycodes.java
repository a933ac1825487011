/*
 * Static utility module of view, file and list helpers used by the activities. The view helpers
 * adjust a passed view through Reflection or JavaObject calls, covering elevation, scroll bars,
 * layout direction and typeface, and they check the SDK level wherever the platform call needs a
 * newer API. The date helpers keep a date string in a file on the external storage root and
 * compare it with today to detect a new day. They also set the global DateTime format. The
 * remaining helpers build a slide-in animation, a Material icon label, a random list, a browser
 * intent and a shortened string.
 */
package com.dalritia.maa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class mycodes {
private static mycodes mostCurrent = new mycodes();
public Common __c = null;
public main _main = null;
public starter _starter = null;
public actmain _actmain = null;
public actplay _actplay = null;
public animatelayout _animatelayout = null;
public norecent _norecent = null;
public static Object getObject() {
// The module has no instance object, so any caller asking for one gets a RuntimeException.
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Slides the view up into place by animating translationY from 400 pixels below its layout
 * position to 0 over duration milliseconds at constant speed. "AObj" is the event prefix given to
 * the animator.
 */
public static String  _animslidedown(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _duration) throws Exception{
com.nineoldandroids_b4a.animation.AnimatorSet _as = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _oa = null;
_as = new com.nineoldandroids_b4a.animation.AnimatorSet();
_oa = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_oa.InitializeFloat(_ba,_v.getObject(),"translationY",400,0,"AObj");
_oa.setDuration(_duration);
_oa.setInterpolator(_oa.INTERPOLATOR_LINEAR());
_as.Play(_oa);
_as.Start();
return "";
}
// Raises the view with elevation where supported, otherwise brings it to the front
public static String  _bringup(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_p = new anywheresoftware.b4a.phone.Phone();
// An SDK level above 20 means API 21 or later, where setElevation exists. The 4-dip elevation
// draws the view above lower siblings with a shadow.
if (_p.getSdkVersion()>20) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_view.getObject());
// DipToCurrent returns an int, which is cast to float to match setElevation(float).
_jo.RunMethod("setElevation",new Object[]{(float) anywheresoftware.b4a.keywords.Common.DipToCurrent(4)});
 }else {
_view.BringToFront();
 };
return "";
}
/**
 * Builds a white label of text size 22 in the Material Icons typeface, so its text renders as icon
 * glyphs. The 13-dip top padding pushes the glyph down. The label raises events under eventname,
 * and the caller must add it to a parent.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _createitem(anywheresoftware.b4a.BA _ba,String _text,String _eventname) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,_eventname);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize(22);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setPadding(new int[]{0,anywheresoftware.b4a.keywords.Common.DipToCurrent(13),0,0});
return _lbl;
}
// Keeps today's date in date.txt and reports whether it differed from the stored date
public static boolean  _daychanged(anywheresoftware.b4a.BA _ba) throws Exception{
boolean _itschanged = false;
_itschanged = anywheresoftware.b4a.keywords.Common.False;
// This sets the global DateTime format, so later DateTime.Date calls anywhere also produce dd MMM
// yyyy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd MMM yyyy");
// On the first call the file is created with today's date, so the comparison below matches and
// False is returned.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"date.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"date.txt",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
// Any mismatch, earlier or later, counts as a change. The file is rewritten with today's date, so
// True is returned once and a second call on the same day returns False.
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"date.txt").equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"date.txt",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_itschanged = anywheresoftware.b4a.keywords.Common.True;
 };
return _itschanged;
}
// Same as DayChanged, using the given file name
public static boolean  _daychanged2(anywheresoftware.b4a.BA _ba,String _filename) throws Exception{
boolean _itschanged = false;
_itschanged = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd MMM yyyy");
// Each file name stores its own date, so separate callers can each detect the new day once.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
if (anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),_filename,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_itschanged = anywheresoftware.b4a.keywords.Common.True;
 };
return _itschanged;
}
/**
 * Hides the vertical scroll bar through reflection. False is passed as its string form together
 * with the type java.lang.boolean, so Reflection converts it back to a boolean argument.
 */
public static String  _disablescroolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sl) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _sl.getObject();
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Horizontal counterpart of the scroll bar helper. It accepts any view, not only a ScrollView.
 */
public static String  _disablescroolbarh(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _sl) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _sl.getObject();
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Forces the view to lay out left to right. _view only supplies the View.LAYOUT_DIRECTION_LTR
 * constant, while _ver first reads SDK_INT and is then reused to wrap the target view.
 */
public static String  _forceltrsupported4view(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _ver = null;
anywheresoftware.b4j.object.JavaObject _view = null;
_ver = new anywheresoftware.b4j.object.JavaObject();
_view = new anywheresoftware.b4j.object.JavaObject();
_view.InitializeStatic("android.view.View");
// Layout direction is only available above API 16
if (BA.ObjectToNumber(_ver.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_ver.setObject(_v.getObject());
_ver.RunMethod("setLayoutDirection",new Object[]{_view.GetField("LAYOUT_DIRECTION_LTR")});
 };
return "";
}
/**
 * Right-to-left twin of the left-to-right helper, with the same SDK check and reuse of _ver.
 */
public static String  _forcertlsupported4view(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _ver = null;
anywheresoftware.b4j.object.JavaObject _view = null;
_ver = new anywheresoftware.b4j.object.JavaObject();
_view = new anywheresoftware.b4j.object.JavaObject();
_view.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_ver.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_ver.setObject(_v.getObject());
_ver.RunMethod("setLayoutDirection",new Object[]{_view.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
// Sets the whole activity window to right-to-left layout
public static String  _forsertlsupported(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _ver = null;
anywheresoftware.b4j.object.JavaObject _view = null;
anywheresoftware.b4j.object.JavaObject _o = null;
_o = new anywheresoftware.b4j.object.JavaObject();
_ver = new anywheresoftware.b4j.object.JavaObject();
_view = new anywheresoftware.b4j.object.JavaObject();
_view.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_ver.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
// The context must be an activity for getWindow to exist. The direction is set on the decor view,
// so views in the window that inherit layout direction follow it.
_o.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
_o.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_view.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// Returns ItemsCount distinct random values from Rnd(Min, Max)
public static anywheresoftware.b4a.objects.collections.List  _randlist(anywheresoftware.b4a.BA _ba,int _min,int _max,int _itemscount) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
// Rnd excludes max, so only max - min distinct values exist, and itemscount must not exceed that
// or the loop keeps drawing. For example, min 0, max 5 and count 3 might yield [4, 1, 3].
while (_lst.getSize()<_itemscount) {
_i = anywheresoftware.b4a.keywords.Common.Rnd(_min,_max);
// IndexOf returns -1 only for a value not yet in the list. Duplicates are simply drawn again, so
// the run time grows as the count nears the range size.
if (_lst.IndexOf(_i)==-1) { 
_lst.Add(_i);
 };
 }
;
return _lst;
}
/**
 * Opens link in the device browser by starting an OpenBrowser intent from the process context.
 */
public static String  _redirect(anywheresoftware.b4a.BA _ba,String _link) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _in = null;
_in = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA == null ? _ba : _ba.processBA,_in.OpenBrowser(_link));
return "";
}
// Applies the typeface to every TextView under root
public static String  _settypeface(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _root,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group4;
int index4;
int groupLen4;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
// One wrapper is reused across the loop, and only the view it wraps changes on each pass.
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 group4 = _root.GetAllViewsRecursive();
 index4 = 0;
 groupLen4 = group4.getSize();
// GetAllViewsRecursive also walks nested panels, and the TextView test matches subclasses such as
// Button and EditText.
for (;index4 < groupLen4;index4++){
_v.setObject((android.view.View)(group4.Get(index4)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.setObject((android.widget.TextView)(_v.getObject()));
_lbl2.setTypeface(_tf.getObject());
 };
 }
;
return "";
}
/**
 * Text longer than size is cut to its first size characters plus "...", so "Download" with size 4
 * becomes "Down...". Text of size or fewer characters is returned unchanged.
 */
public static String  _shortentext(anywheresoftware.b4a.BA _ba,String _myname,int _size) throws Exception{
if (_myname.length()>_size) { 
_myname = _myname.substring(0,_size)+"...";
 };
return _myname;
}
}
