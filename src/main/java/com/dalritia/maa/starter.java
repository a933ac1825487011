/*
 * Creates the process's RuntimePermissions object when process globals run; _ru stays null until
 * then, so other modules must not use it earlier.
 */
package com.dalritia.maa;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.RuntimePermissions;

public class starter {
public static RuntimePermissions _ru = null;
public Common __c = null;
public main _main = null;
public actmain _actmain = null;
public actplay _actplay = null;
public mycodes _mycodes = null;
public animatelayout _animatelayout = null;
public norecent _norecent = null;
public static String  _process_globals() throws Exception{
_ru = new RuntimePermissions();
return "";
}
}
