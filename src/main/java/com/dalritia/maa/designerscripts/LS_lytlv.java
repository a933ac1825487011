/*
 * Lays out one list row. A 52*scale square star image sits near the right edge, and a download
 * icon at 15% of the width is vertically centred on it. A backing image spans the row height and
 * is centred near mid-width, and a title label fills the gap between the icon and the star. Every
 * other view reads imgstar's position, so imgstar must be placed first.
 */
package com.dalritia.maa.designerscripts;

public class LS_lytlv{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
 int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imgstar").vw.setHeight((int)((52)*scale));
views.get("imgstar").vw.setWidth(views.get("imgstar").vw.getHeight());
// The star's right edge lands at 93% of the width, so on 720 pixels at scale 2 the 104-pixel star
// gets left (int)(669.6 - 104) = 565.
views.get("imgstar").vw.setLeft((int)((0.93)*width - views.get("imgstar").vw.getWidth()));
views.get("imgstar").vw.setTop((int)((0)*scale));
views.get("imgdownload").vw.setHeight((int)((24)*scale));
// The icon keeps a 1.46 width-to-height ratio, so a 48-pixel height gives width 70.
views.get("imgdownload").vw.setWidth((int)(views.get("imgdownload").vw.getHeight()*1.46d));
// The icon's top is the star's vertical middle minus half the icon's height, which centres the
// icon on the star.
views.get("imgdownload").vw.setTop((int)((views.get("imgstar").vw.getTop()+views.get("imgstar").vw.getHeight()/2d) - views.get("imgdownload").vw.getHeight()/2));
views.get("imgdownload").vw.setLeft((int)(0.15*width));
views.get("imgback2").vw.setLeft((int)(width*0.11));
// The width runs from 11% of the screen to the star's right edge less a third of the star's width.
// The later left assignment then re-centres the image on 48% of the width and keeps this width.
views.get("imgback2").vw.setWidth((int)((views.get("imgstar").vw.getLeft()+views.get("imgstar").vw.getWidth()) -
(views.get("imgstar").vw.getWidth()/3d) - width*0.11));
views.get("imgback2").vw.setTop(views.get("imgstar").vw.getTop());
views.get("imgback2").vw.setHeight((views.get("imgstar").vw.getTop()+views.get("imgstar").vw.getHeight()) - (views.get("imgstar").vw.getTop()));
views.get("imgback2").vw.setLeft((int)(0.48*width - views.get("imgback2").vw.getWidth()/2));
views.get("lbltitle").vw.setLeft((int)(views.get("imgdownload").vw.getLeft()+views.get("imgdownload").vw.getWidth() + 2*scale));
// The title runs from 2*scale past the icon to 8*scale before the star, and it takes the star's
// top and height.
views.get("lbltitle").vw.setWidth((int)((views.get("imgstar").vw.getLeft() - 8*scale) - 
(views.get("imgdownload").vw.getLeft()+views.get("imgdownload").vw.getWidth() + 2*scale)));
views.get("lbltitle").vw.setTop(views.get("imgstar").vw.getTop());
views.get("lbltitle").vw.setHeight((views.get("imgstar").vw.getTop()+views.get("imgstar").vw.getHeight()) - (views.get("imgstar").vw.getTop()));
}
}
