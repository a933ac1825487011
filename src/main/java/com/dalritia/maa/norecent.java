/*
 * A code module with no state or subs of its own beyond an empty _process_globals; getObject
 * always throws, so callers cannot get a class object from it.
 */
package com.dalritia.maa;

import anywheresoftware.b4a.keywords.Common;

public class norecent {
private static norecent mostCurrent = new norecent();
public Common __c = null;
public main _main = null;
public starter _starter = null;
public actmain _actmain = null;
public actplay _actplay = null;
public mycodes _mycodes = null;
public animatelayout _animatelayout = null;
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
}
