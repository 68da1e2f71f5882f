/*
 * Launches the splash screen, waits for it to hand off to BrowserActivity, then draws the browser
 * window into a PNG file. The test waits for the splash's ready flag and advances the paused main
 * looper by two seconds so delayed work runs. It then checks the isFirst preference and the intent
 * the splash started. It builds BrowserActivity from that intent, waits until the home grid has an
 * adapter, and lays out and draws the decor view at a fixed pixel size. Native graphics mode makes
 * the drawing produce real pixels.
 */
package io.github.fensalio.Ninja.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the splash opens the browser screen, drawn to
 * target/browser-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartTest {

    @Test
    public void splashOpensBrowserScreen() throws Exception {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // Waits with no time limit; if ready never becomes true the test never ends.
        while (!welcome.ready) {
            Thread.sleep(10);
        }
        // idleFor moves the looper clock ahead 2000 ms and runs messages due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(welcome.isFinishing());
        // The default passed here is true, so false shows the splash stored the flag.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(welcome).getBoolean("isFirst", true));
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());

        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // Unlike the splash wait, this loop drains the main looper on each pass, so work queued
        // there can set the adapter.
        while (activity.homeView.getAdapter() == null) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        // 1080 by 1920 pixels is the configured 360dp by 640dp screen at xxhdpi's 3x density.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/browser-screen.png");
        // Creates the target directory if it is missing; when it already exists mkdirs returns
        // false, and that result is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(file.length() > 0);
    }
}
