/*
 * Applies the common 0.3 scale rate and scales every view of the drawer layout by it, without
 * moving any view individually.
 */
package com.dalritia.maa.designerscripts;

public class LS_lytdrawer{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
 int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
