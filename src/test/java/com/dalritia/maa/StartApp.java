/*
 * Run as a JUnit test to start the app: starts the local server, launches without resetting
 * process state, prints each visible non-empty text in drawing order and draws the decor view into
 * a PNG. NATIVE graphics mode makes draw produce real pixels instead of an empty bitmap.
 */
package com.dalritia.maa;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app in Robolectric (the README's start command), prints the screen's texts and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.serve();
        Activity activity = Host.launch().get();
        View screen = activity.getWindow().getDecorView();
        for (String text : Host.texts(screen, new ArrayList<String>()))
            System.out.println(text);
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The target folder must already exist, or FileOutputStream throws before anything is
        // written.
        try (FileOutputStream out = new FileOutputStream("target/actmain.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/actmain.png");
    }
}
