// Replacement (stubs/) of B4A's LayoutBuilder: loads res/layout/<name>.xml into a panel, binds the
// views to the module's fields and clicks to its subs, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw = new ConcreteViewWrapper();
    }

    private static double scaleRate;
    private static int width, height;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's place, size and text size to the panel's size against the 320 x 480 design. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * ((width + height) / ((320 + 480) * Common.Density) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ConcreteViewWrapper vw = v.vw;
            vw.setLeft((int) (vw.getLeft() * factor));
            vw.setTop((int) (vw.getTop() * factor));
            if (vw.getWidth() > 0)
                vw.setWidth((int) (vw.getWidth() * factor));
            if (vw.getHeight() > 0)
                vw.setHeight((int) (vw.getHeight() * factor));
            if (vw.getObject() instanceof TextView) {
                TextView text = (TextView) vw.getObject();
                text.setTextSize(0, (float) (text.getTextSize() * factor));
            }
        }
    }

    /**
     * Inflates an Android layout resource, unlike B4A's LoadLayout, which reads a .bal file made
     * in its designer.
     */
    public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
        int first = parent.getChildCount();
        LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", BA.packageName), parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (int i = first; i < parent.getChildCount(); i++)
            collect(parent.getChildAt(i), views);
        int eventTag = ba.context.getResources().getIdentifier("eventname", "id", BA.packageName);
        for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet()) {
            View view = e.getValue().vw.getObject();
            try {
                ((AbsObjectWrapper) ba.activity.getClass().getField("_" + e.getKey()).get(ba.activity)).setObject(view);
            } catch (NoSuchFieldException notBound) {
            }
            Object eventName = view.getTag(eventTag);
            e.getValue().vw.innerInitialize(ba, eventName == null ? e.getKey() : (String) eventName, view);
        }
        width = size(parent, true);
        height = size(parent, false);
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, Common.Density);
    }

    /** The panel's set size; one that fills its parent has the parent's. */
    private static int size(View view, boolean horizontal) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int size = lp == null ? -2 : horizontal ? lp.width : lp.height;
        if (size == ViewGroup.LayoutParams.MATCH_PARENT && view.getParent() instanceof View)
            return size((View) view.getParent(), horizontal);
        return size >= 0 ? size : horizontal ? view.getWidth() : view.getHeight();
    }

    private static void collect(View view, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        if (view.getId() != View.NO_ID) {
            ViewWrapperAndAnchor v = new ViewWrapperAndAnchor();
            v.vw.setObject(view);
            views.put(view.getResources().getResourceEntryName(view.getId()), v);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), views);
    }
}
