/*
 * Lays out the main screen and its about dialog. A header image's height follows its width, a
 * full-width footer is pinned to the bottom, a radio image sits near the bottom left, and a menu
 * label covers the top right corner. A full-screen backing panel holds a centred about panel with
 * a title, a text label and a close image. Sizes follow the screen width through fixed ratios. The
 * about panel's children are placed relative to that panel, each reading positions set above it.
 */
package com.dalritia.maa.designerscripts;

public class LS_lytmain{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
 int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imgheader").vw.setLeft((int)(0.08*width));
views.get("imgheader").vw.setWidth((int)(0.92*width - (0.08*width)));
views.get("imgheader").vw.setTop((int)(0.02*height));
// Header height is width / 1.8, so on 720 pixels the 604-pixel-wide header is 335 tall.
views.get("imgheader").vw.setHeight((int)(views.get("imgheader").vw.getWidth()/1.8d));
views.get("imgfooter").vw.setLeft((int)((0)*scale));
views.get("imgfooter").vw.setWidth((int)((1)*width - (0)*scale));
// Footer height is width / 5.295 (720 gives 135), and its top is the screen height minus that
// height, so it touches the bottom.
views.get("imgfooter").vw.setHeight((int)(views.get("imgfooter").vw.getWidth()/5.295d));
views.get("imgfooter").vw.setTop((int)((1)*height - views.get("imgfooter").vw.getHeight()));
views.get("imgradio").vw.setLeft((int)(0.04*width));
views.get("imgradio").vw.setWidth((int)(0.31*width - (0.04*width)));
// The radio image is 27% of the width wide and width / 1.21 tall, with its bottom at 98% of the
// screen height.
views.get("imgradio").vw.setHeight((int)(views.get("imgradio").vw.getWidth()/1.21d));
views.get("imgradio").vw.setTop((int)(0.98*height - views.get("imgradio").vw.getHeight()));
views.get("lblmenu").vw.setLeft((int)(0.8*width));
views.get("lblmenu").vw.setWidth((int)((1)*width - 0.8*width));
views.get("lblmenu").vw.setTop((int)((0)*scale));
// The menu label covers the right fifth of the screen and the upper half of the header's height.
views.get("lblmenu").vw.setHeight((int)((views.get("imgheader").vw.getHeight()/2d) - (0)*scale));
views.get("pnlaboutback").vw.setLeft((int)((0)*scale));
views.get("pnlaboutback").vw.setWidth((int)((1)*width - (0)*scale));
views.get("pnlaboutback").vw.setTop((int)((0)*scale));
views.get("pnlaboutback").vw.setHeight((int)((1)*height - (0)*scale));
views.get("pnlabout").vw.setLeft((int)(0.1*width));
views.get("pnlabout").vw.setWidth((int)(0.9*width - (0.1*width)));
views.get("pnlabout").vw.setHeight((int)(310*scale));
// The 310*scale about panel is centred vertically using integer half its height.
views.get("pnlabout").vw.setTop((int)(0.5*height - views.get("pnlabout").vw.getHeight()/2));
views.get("lbltitle").vw.setLeft((int)((0)*scale));
views.get("lbltitle").vw.setWidth((int)((views.get("pnlabout").vw.getWidth() - (0)*scale)));
views.get("lbltitle").vw.setTop((int)(16*scale));
// The title spans 16*scale to 48*scale, which makes it 32*scale tall.
views.get("lbltitle").vw.setHeight((int)((48*scale) - (16*scale)));
views.get("lblmatn").vw.setLeft((int)((0)*scale));
views.get("lblmatn").vw.setWidth((int)(views.get("pnlabout").vw.getWidth() - 32*scale - (0)*scale));
views.get("lblmatn").vw.setTop((int)(views.get("lbltitle").vw.getTop()+views.get("lbltitle").vw.getHeight() + 16*scale));
// The text label starts 16*scale under the title and is 174*scale tall (190 minus 16).
views.get("lblmatn").vw.setHeight((int)((views.get("lbltitle").vw.getTop()+views.get("lbltitle").vw.getHeight()+ 190*scale) - (views.get("lbltitle").vw.getTop()+views.get("lbltitle").vw.getHeight() + 16*scale)));
views.get("imgbastan").vw.setTop((int)(views.get("lblmatn").vw.getTop()+views.get("lblmatn").vw.getHeight() + 16*scale));
views.get("imgbastan").vw.setHeight((int)((views.get("lblmatn").vw.getTop()+views.get("lblmatn").vw.getHeight()+ 48*scale) - (views.get("lblmatn").vw.getTop()+views.get("lblmatn").vw.getHeight() + 16*scale)));
// The close image sits 16*scale below the text, is 32*scale tall and 3.285 times as wide, so its
// bottom reaches 286*scale of the 310.
views.get("imgbastan").vw.setWidth((int)(views.get("imgbastan").vw.getHeight()*3.285d));
// This centres the close image horizontally within the about panel.
views.get("imgbastan").vw.setLeft((int)(views.get("pnlabout").vw.getWidth()/2d - views.get("imgbastan").vw.getWidth()/2));
}
}
