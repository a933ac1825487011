/*
 * Static helper module whose one working routine replaces the current activity's enter and exit
 * transition. It reads the app's package name from BA through reflection, resolves both animation
 * names to ids in that package's R$anim class, and calls overridePendingTransition on the
 * activity. Callers pass resource names, not ids, and call it right after starting or finishing an
 * activity, which is when a pending transition applies.
 */
package com.dalritia.maa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class animatelayout {
private static animatelayout mostCurrent = new animatelayout();
public Common __c = null;
public main _main = null;
public starter _starter = null;
public actmain _actmain = null;
public actplay _actplay = null;
public mycodes _mycodes = null;
public norecent _norecent = null;
public static Object getObject() {
// The module has no instance object, so any caller asking for one gets a RuntimeException.
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
// Looks up the named anim resources and applies them as the activity's pending transition
public static String  _setanimation(anywheresoftware.b4a.BA _ba,String _animationin,String _animationout) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
int _animationinid = 0;
int _animationoutid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = "";
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// Both ids come from the running package's nested R$anim class, so a name such as "fade_in" reads
// the static int R$anim.fade_in.
_animationinid = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_animationin)));
_animationoutid = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_animationout)));
// processBA is used when present, so the activity is found from the owning process context rather
// than from a child BA.
_r.Target = _r.GetActivity(_ba.processBA == null ? _ba : _ba.processBA);
// The parameter types are given explicitly so reflection picks the (int, int) signature.
_r.RunMethod4("overridePendingTransition",new Object[]{_animationinid,_animationoutid},new String[]{"java.lang.int","java.lang.int"});
return "";
}
}
