/*
 * Each test starts a fresh process and launches the app only to borrow actmain's activity BA, then
 * calls mycodes subs and actmain's static helpers directly. Views are handed to the subs through
 * wrap, so existing views need no Initialize. Assertions read the resulting view properties, files
 * in the root external folder and started intents.
 */
package com.dalritia.maa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The public subs of mycodes and animatelayout, and the rules of actmain's own helpers. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    BA ba;

    @Before
    public void start() throws Exception {
        Host.serve();
        Host.newProcess();
        Host.launch();
        ba = actmain.mostCurrent.activityBA;
    }

    /**
     * Puts an existing view into a new wrapper so that a sub can take it.
     */
    static <T extends AbsObjectWrapper<V>, V> T wrap(T wrapper, V view) {
        wrapper.setObject(view);
        return wrapper;
    }

    @Test
    public void textAndNumberRules() throws Exception {
        // Text longer than the limit keeps its first 5 characters and gains three dots; text of
        // exactly 5 characters comes back unchanged.
        assertEquals("Abcde...", mycodes._shortentext(ba, "Abcdefgh", 5));
        assertEquals("Abcde", mycodes._shortentext(ba, "Abcde", 5));
        // Asking for 5 values from 1 to 6 must give 1, 2, 3, 4 and 5 once each, so the upper bound
        // is excluded and values do not repeat.
        List picked = mycodes._randlist(ba, 1, 6, 5);
        java.util.List<Object> values = picked.getObject();
        Collections.sort((java.util.List) values);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), values);
        // Only the digits change; the letters and space stay.
        assertEquals("Part \u06f1\u06f0", actmain._convertenglish("Part 10"));
        // Index 0 has alpha 127; indices 2, 7 and 12 giving the same colour shows the colours
        // repeat every 5.
        assertEquals(Colors.ARGB(127, 245, 238, 61), actmain._getcolor(0));
        assertEquals(actmain._getcolor(2), actmain._getcolor(7));
        assertEquals(actmain._getcolor(2), actmain._getcolor(12));
    }

    @Test
    public void dayChangesOncePerNewDate() throws Exception {
        // Launch already stored today's date, so the first calls are false. Writing an old date
        // makes the next call true, and that call stores today's date again, so the one after is
        // false.
        assertFalse(mycodes._daychanged(ba));
        assertFalse(mycodes._daychanged(ba));
        File.WriteString(File.getDirRootExternal(), "date.txt", "01 Jan 2000");
        assertTrue(mycodes._daychanged(ba));
        assertFalse(mycodes._daychanged(ba));
        // The two-argument form keeps its date in the named file and behaves the same way.
        assertFalse(mycodes._daychanged2(ba, "other.txt"));
        File.WriteString(File.getDirRootExternal(), "other.txt", "01 Jan 2000");
        assertTrue(mycodes._daychanged2(ba, "other.txt"));
    }

    @Test
    public void viewSubsChangeTheirViews() throws Exception {
        // The item label must carry the text, size 22, 13 dip of top padding and a typeface.
        LabelWrapper item = mycodes._createitem(ba, "x", "item");
        assertEquals("x", item.getObject().getText().toString());
        assertEquals(22, item.getObject().getTextSize(), 0.01);
        assertEquals(Common.DipToCurrent(13), item.getObject().getPaddingTop());
        assertNotNull(item.getObject().getTypeface());
        PanelWrapper root = new PanelWrapper();
        root.Initialize(ba, "");
        PanelWrapper inner = new PanelWrapper();
        inner.Initialize(ba, "");
        root.AddView(inner.getObject(), 0, 0, 10, 10);
        TextView nested = new TextView(ba.context);
        inner.AddView(nested, 0, 0, 10, 10);
        TypefaceWrapper bold = wrap(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
        // The TextView sits two panels deep, so it only gets bold if settypeface recurses into
        // nested panels.
        mycodes._settypeface(ba, root, bold);
        assertSame(TypefaceWrapper.DEFAULT_BOLD, nested.getTypeface());
        View radio = actmain.mostCurrent._imgradio.getObject();
        // bringup must raise the view's elevation to 4 dip.
        mycodes._bringup(ba, wrap(new ConcreteViewWrapper(), radio));
        assertEquals(Common.DipToCurrent(4), radio.getElevation(), 0.01);
        ScrollView scroll = new ScrollView(ba.context);
        mycodes._disablescroolbar(ba, wrap(new ScrollViewWrapper(), scroll));
        // One sub turns off the vertical scrollbar and the other the horizontal one, both on the
        // same ScrollView.
        mycodes._disablescroolbarh(ba, wrap(new ConcreteViewWrapper(), scroll));
        assertFalse(scroll.isVerticalScrollBarEnabled());
        assertFalse(scroll.isHorizontalScrollBarEnabled());
    }

    @Test
    public void directionSubsSetTheLayoutDirection() throws Exception {
        View radio = actmain.mostCurrent._imgradio.getObject();
        mycodes._forcertlsupported4view(ba, wrap(new ConcreteViewWrapper(), radio));
        // Ten milliseconds of looper time run before the direction is checked.
        Host.idle(10);
        assertEquals(View.LAYOUT_DIRECTION_RTL, radio.getLayoutDirection());
        mycodes._forceltrsupported4view(ba, wrap(new ConcreteViewWrapper(), radio));
        Host.idle(10);
        assertEquals(View.LAYOUT_DIRECTION_LTR, radio.getLayoutDirection());
        // Without a view argument, the sub applies right-to-left to the current activity's decor
        // view.
        mycodes._forsertlsupported(ba);
        Host.idle(10);
        assertEquals(View.LAYOUT_DIRECTION_RTL, actmain.mostCurrent.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void redirectOpensTheBrowserAndSlideDownMovesUp() throws Exception {
        mycodes._redirect(ba, "http://www.publisher.example/");
        assertEquals("http://www.publisher.example/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        View radio = actmain.mostCurrent._imgradio.getObject();
        // With a 1000 ms duration, the view starts 400 pixels down and is back at 0 after 1100 ms,
        // so it slides up into place.
        mycodes._animslidedown(ba, wrap(new ConcreteViewWrapper(), radio), 1000);
        assertEquals(400, radio.getTranslationY(), 0.01);
        Host.idle(1100);
        assertEquals(0, radio.getTranslationY(), 0.01);
    }
}
