package io.github.fensalio.Ninja.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import io.github.fensalio.Ninja.Activity.BrowserActivity;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.BrowserWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The exit dialog, opened from the main menu's exit row. */
@RunWith(RobolectricTestRunner.class)
public class CheckboxDialogTest {
    private BrowserActivity activity;

    private AlertDialog openExit() {
        activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        activity.findViewById(R.id.main_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cancelKeepsTheBrowser() {
        AlertDialog dialog = openExit();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitClearsThePagesAndStopsAsking() {
        AlertDialog dialog = openExit();
        ShadowWebView page = shadowOf((BrowserWebView) activity.tabs.get(0));
        ((CheckBox) dialog.findViewById(R.id.clear_history_record)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.check_no_tips)).setChecked(true);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertTrue(page.wasClearHistoryCalled() && page.wasClearCacheCalled());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(PositiveButtonListener.NO_TIPS, false));
    }

    @Test
    public void exitWithoutBoxesOnlyFinishes() {
        AlertDialog dialog = openExit();
        ShadowWebView page = shadowOf((BrowserWebView) activity.tabs.get(0));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertFalse(page.wasClearHistoryCalled());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(PositiveButtonListener.NO_TIPS, false));
    }
}
