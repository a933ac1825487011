// Replacement (stubs/) of B4A's Common keywords: units, activities, toasts, bitmaps, logs, Sleep
// and the File, DateTime, Colors and Typeface objects.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Random;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final File File = new File();
    public static final DateTime DateTime = new DateTime();
    public static final Colors Colors = new Colors();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    private static final Random random = new Random();

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    /** Starts an activity given as its class, an Intent or its module name. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent intent;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else if (activity instanceof Class)
            intent = new Intent(BA.applicationContext, (Class<?>) activity);
        else
            intent = new Intent(BA.applicationContext, Class.forName(BA.packageName + "." + ((String) activity).toLowerCase(BA.cul)));
        Context context = ba.currentActivity();
        if (context == null) {
            context = BA.applicationContext;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws Exception {
        AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
        InputStream in = File.OpenInput(dir, fileName);
        try {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        } finally {
            in.close();
        }
        return bitmap;
    }

    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    /**
     * The line and color arguments are ignored, so messages reach only logcat, while B4A shows
     * them in its IDE log in that color.
     */
    public static void LogImpl(String line, String message, int color) {
        Log.i("B4A", message);
    }

    /** Resumes the sub from the message queue after the given milliseconds. */
    public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    sub.resume(ba, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, milliseconds);
    }

    /** A random number from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static Map createMap(Object[] keysAndValues) {
        Map map = new Map();
        map.setObject(new LinkedHashMap<Object, Object>());
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.getObject().put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
