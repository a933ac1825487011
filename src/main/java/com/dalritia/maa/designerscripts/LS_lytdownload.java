/*
 * Positions the views of a download dialog for the given screen width, height and scale. It places
 * a full-screen backing panel and a centred panel holding a size label and a second label sharing
 * one 48*scale header row, then a message label, a progress bar, and two equal image buttons at
 * the left and right edges. Every view is first scaled by LayoutBuilder, and each later position
 * is computed from views placed before it. The statement order therefore matters: a line moved
 * above a view it reads gets stale values.
 */
package com.dalritia.maa.designerscripts;

public class LS_lytdownload{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
 int width, int height, float scale) {
// A scale rate of 0.3 damps how strongly scaleAll enlarges designer sizes on larger screens.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnldownloadback").vw.setLeft((int)((0)*scale));
views.get("pnldownloadback").vw.setWidth((int)((1)*width - (0)*scale));
views.get("pnldownloadback").vw.setTop((int)((0)*scale));
views.get("pnldownloadback").vw.setHeight((int)((1)*height - (0)*scale));
views.get("pnldownload").vw.setLeft((int)(0.05*width));
// Width 0.95w minus 0.05w leaves a 5% margin on each side, so on a 720-pixel screen the panel gets
// left 36 and width 648.
views.get("pnldownload").vw.setWidth((int)(0.95*width - (0.05*width)));
// label1 takes the right half of the panel less a 32*scale right margin, while lblsize takes the
// left half starting at 32*scale.
views.get("label1").vw.setLeft((int)(views.get("pnldownload").vw.getWidth()/2d));
views.get("label1").vw.setWidth((int)(views.get("pnldownload").vw.getWidth() - 32*scale - (views.get("pnldownload").vw.getWidth()/2d)));
views.get("label1").vw.setTop((int)((0)*scale));
views.get("label1").vw.setHeight((int)(48*scale - (0)*scale));
views.get("lblsize").vw.setLeft((int)(32*scale));
views.get("lblsize").vw.setWidth((int)(views.get("pnldownload").vw.getWidth()/2d - 32*scale));
views.get("lblsize").vw.setTop((int)((0)*scale));
views.get("lblsize").vw.setHeight((int)(48*scale - (0)*scale));
views.get("lblmatndownload").vw.setLeft((int)(8*scale));
views.get("lblmatndownload").vw.setWidth((int)(views.get("pnldownload").vw.getWidth() - 8*scale - 8*scale));
// The message label starts directly under label1 and is 40*scale tall, written as bottom minus top
// of the same anchor.
views.get("lblmatndownload").vw.setTop(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight());
views.get("lblmatndownload").vw.setHeight((int)((views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+ 40*scale) - (views.get("label1").vw.getTop()+views.get("label1").vw.getHeight())));
views.get("progressbar1").vw.setLeft((int)(32*scale));
views.get("progressbar1").vw.setWidth((int)(views.get("pnldownload").vw.getWidth() - 32*scale - 32*scale));
// The progress bar sits 16*scale below the message and is 8*scale tall (24 minus 16).
views.get("progressbar1").vw.setTop((int)(views.get("lblmatndownload").vw.getTop()+views.get("lblmatndownload").vw.getHeight() + 16*scale));
views.get("progressbar1").vw.setHeight((int)((views.get("lblmatndownload").vw.getTop()+views.get("lblmatndownload").vw.getHeight()+ 24*scale) - (views.get("lblmatndownload").vw.getTop()+views.get("lblmatndownload").vw.getHeight() + 16*scale)));
// The image button row starts 24*scale below the progress bar and is 32*scale tall (56 minus 24).
views.get("imgdownload2").vw.setTop((int)(views.get("progressbar1").vw.getTop()+views.get("progressbar1").vw.getHeight() + 24*scale));
views.get("imgdownload2").vw.setHeight((int)((views.get("progressbar1").vw.getTop()+views.get("progressbar1").vw.getHeight()+ 56*scale) - (views.get("progressbar1").vw.getTop()+views.get("progressbar1").vw.getHeight() + 24*scale)));
// Width follows height at a fixed 3.28 ratio, so at scale 2 the 64-pixel height gives a width of
// 209.
views.get("imgdownload2").vw.setWidth((int)(views.get("imgdownload2").vw.getHeight()*3.28d));
views.get("imgdownload2").vw.setLeft((int)(32*scale));
views.get("imgcancel").vw.setTop(views.get("imgdownload2").vw.getTop());
views.get("imgcancel").vw.setHeight((views.get("imgdownload2").vw.getTop()+views.get("imgdownload2").vw.getHeight()) - (views.get("imgdownload2").vw.getTop()));
views.get("imgcancel").vw.setWidth(views.get("imgdownload2").vw.getWidth());
// imgcancel mirrors imgdownload2 on the right, with its right edge 32*scale inside the panel.
views.get("imgcancel").vw.setLeft((int)(views.get("pnldownload").vw.getWidth() - 32*scale - views.get("imgcancel").vw.getWidth()));
// The children are placed from the panel's own top, so setting its height last keeps them valid.
// The rows total 168*scale, which leaves a 27*scale gap at the bottom of 195.
views.get("pnldownload").vw.setHeight((int)(195*scale));
// The panel is centred vertically: at height 1280 and scale 2, the 390-pixel panel gets top 640 -
// 195 = 445.
views.get("pnldownload").vw.setTop((int)(0.5*height - views.get("pnldownload").vw.getHeight()/2));
}
}
