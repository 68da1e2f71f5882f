package io.github.fensalio.Ninja.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import io.github.fensalio.Ninja.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Job 15: the main menu's screenshot opens the shot's screen, whose menu saves and cancels. */
@RunWith(RobolectricTestRunner.class)
public class ShotScreenActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    @Test
    public void shotIsSavedAndCancelled() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // Robolectric gives a page no size to draw, so the shot is of the bookmarks tab.
        browser.onToggle(R.id.menu_bookmarks);
        idle();
        browser.onToggle(R.id.menu_screenshot);
        Intent intent = null;
        for (int i = 0; i < 500 && intent == null; i++) {
            Thread.sleep(10);
            idle();
            intent = shadowOf(browser).getNextStartedActivity();
        }
        assertEquals(browser.getString(R.string.shot_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(intent.getStringExtra("image_path")).length() > 0);

        ShotScreenActivity activity = Robolectric.buildActivity(ShotScreenActivity.class, intent).setup().get();
        click(R.id.shot_save);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(browser.getString(R.string.toast_screenshot_successful) + saved[0].getAbsolutePath(),
                ShadowToast.getTextOfLatestToast());
        assertTrue(saved[0].length() > 0);

        // A tap on the shot opens the menu again.
        activity.findViewById(R.id.shot_image).performClick();
        click(R.id.shot_cancel);
        assertTrue(activity.isFinishing());
    }
}
