/*
 * Holds process-wide ad and store settings that other modules read and overwrite, and runs every
 * module's process globals once per process. initializeProcessGlobals calls them in a fixed order
 * with main first, so later modules already see main's defaults.
 */
package com.dalritia.maa;

import anywheresoftware.b4a.keywords.Common;

public class main {
/**
 * Guards initializeProcessGlobals; once it is true, later calls do nothing, even if the first run
 * threw.
 */
private static boolean processGlobalsRun = false;
public static String _tamamscode = "";
public static String _bannercode = "";
public static boolean _adstatus = false;
public static String _adadress = "";
public static String _market = "";
public Common __c = null;
public starter _starter = null;
public actmain _actmain = null;
public actplay _actplay = null;
public mycodes _mycodes = null;
public animatelayout _animatelayout = null;
public norecent _norecent = null;

public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            main._process_globals();
            starter._process_globals();
            actmain._process_globals();
            actplay._process_globals();
            mycodes._process_globals();
            animatelayout._process_globals();
            norecent._process_globals();
        } catch (Exception e) {
            // A checked exception from any module skips the remaining modules and surfaces
            // unchecked; processGlobalsRun is already true, so nothing retries.
            throw new RuntimeException(e);
        }
    }
}
public static String  _process_globals() throws Exception{
// ad codes, filled in by the ad-code server's answer
_tamamscode = "";
_bannercode = "";
_adstatus = true;
_adadress = "http://files.example/app/tapsel/gheseh/ads.json";
_market = "bazaar";
return "";
}
}
