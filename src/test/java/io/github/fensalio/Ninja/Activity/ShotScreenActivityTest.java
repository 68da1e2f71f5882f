/*
 * Covers the screenshot flow from BrowserActivity into ShotScreenActivity. The first test triggers
 * the screenshot and polls until the browser starts the next activity. It then drives the shot
 * screen's view with touch events and dialog buttons, decoding each saved image from the path in
 * the success toast. The second test deletes the external storage directory first, and expects the
 * progress dialog to close with no activity started and no toast. The helpers read Robolectric's
 * latest dialog and latest toast, so each check sees whatever the previous step showed.
 */
package io.github.fensalio.Ninja.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import io.github.fensalio.Ninja.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main menu's screenshot opens the shot's screen, whose menu cuts, saves, repaints and cancels. */
@RunWith(RobolectricTestRunner.class)
public class ShotScreenActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view with this id in the dialog shown last, then drains the main looper.
     */
    private void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are zero; only the action and the coordinates vary.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Taps the menu's row and decodes the image that its toast names. */
    private Bitmap save(int id) {
        click(id);
        String prefix = RuntimeEnvironment.getApplication().getString(R.string.toast_screenshot_successful);
        // The toast is the success prefix followed by the file path, so cutting off the prefix's
        // length leaves the path to decode.
        return BitmapFactory.decodeFile(ShadowToast.getTextOfLatestToast().substring(prefix.length()));
    }

    @Test
    public void shotOfTheStartTabIsCutSavedAndCancelled() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        browser.onToggle(R.id.menu_screenshot);
        Intent intent = null;
        // Polls up to 500 times at 10 ms (about five seconds), draining the looper each pass until
        // the browser has started an activity. If none starts, intent stays null and reading its
        // extra throws.
        for (int i = 0; i < 500 && intent == null; i++) {
            Thread.sleep(10);
            idle();
            intent = shadowOf(browser).getNextStartedActivity();
        }
        assertEquals(browser.getString(R.string.shot_tips), ShadowToast.getTextOfLatestToast());
        // The full shot read from image_path gives the reference size for later comparisons.
        Bitmap shot = BitmapFactory.decodeFile(intent.getStringExtra("image_path"));

        ShotScreenActivity activity = Robolectric.buildActivity(ShotScreenActivity.class, intent).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismisses the dialog shown on start, so the next latest dialog is the one that appears
        // after the drag.
        ShadowDialog.getLatestDialog().dismiss();
        View view = activity.findViewById(R.id.freecut_view);
        // The drag runs from (20,120) right to (120,120), then down to (120,180), marking a region
        // 100 wide and 60 tall.
        touch(view, MotionEvent.ACTION_DOWN, 20, 120);
        touch(view, MotionEvent.ACTION_MOVE, 120, 120);
        touch(view, MotionEvent.ACTION_MOVE, 120, 180);
        touch(view, MotionEvent.ACTION_UP, 120, 180);
        idle();
        // Lifting the finger opened the menu.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Bitmap part = save(R.id.shot_save);
        // A 100 by 60 cut gives an image wider than tall and narrower than the full shot.
        assertTrue(part.getWidth() > part.getHeight() && part.getWidth() < shot.getWidth());

        // Clicking the view brings the menu back before each following dialog action.
        view.performClick();
        Bitmap whole = save(R.id.shot_full_screen_save);
        assertEquals(shot.getWidth(), whole.getWidth());
        assertEquals(shot.getHeight(), whole.getHeight());
        view.performClick();
        // After repaint the cut region no longer applies, so a plain save returns the full width.
        click(R.id.shot_repaint);
        view.performClick();
        assertEquals(shot.getWidth(), save(R.id.shot_save).getWidth());

        view.performClick();
        click(R.id.shot_cancel);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aShotThatCannotBeWrittenOpensNothing() throws Exception {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // The storage is missing.
        assertTrue(Environment.getExternalStorageDirectory().delete());
        browser.onToggle(R.id.menu_screenshot);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The same polling bound, ending early once the progress dialog closes.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(progress.isShowing());
        assertNull(shadowOf(browser).getNextStartedActivity());
        // The failure path shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
