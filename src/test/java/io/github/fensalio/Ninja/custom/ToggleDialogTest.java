package io.github.fensalio.Ninja.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import io.github.fensalio.Ninja.Activity.BrowserActivity;
import io.github.fensalio.Ninja.Activity.SettingActivity;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.preference.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main menu on the browser screen. */
@RunWith(RobolectricTestRunner.class)
public class ToggleDialogTest {
    private BrowserActivity activity;

    private Dialog openMenu() {
        activity.findViewById(R.id.main_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private void click(Dialog menu, int id) {
        menu.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String label(Dialog menu, int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsReachTheHostAndOptionLabelsFollow() {
        activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        Dialog menu = openMenu();
        assertEquals(activity.getString(R.string.menu_incognito), label(menu, R.id.tv_privacy));
        click(menu, R.id.menu_privacy);
        assertFalse(menu.isShowing());
        assertTrue(PreferenceUtil.isPrivacyMode(activity));
        assertFalse(((WebView) activity.tabs.get(0)).getSettings().getJavaScriptEnabled());
        assertEquals(activity.getString(R.string.menu_exit_ncognito), label(menu, R.id.tv_privacy));
        assertEquals(activity.getString(R.string.menu_fullscreen), label(menu, R.id.tv_fullscreen));

        menu = openMenu();
        click(menu, R.id.menu_fullscreen);
        assertTrue(PreferenceUtil.isFullScreen(activity));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(activity.getString(R.string.menu_exit_fullScreen), label(menu, R.id.tv_fullscreen));

        click(openMenu(), R.id.menu_setting);
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingWithoutAClickTogglesNothing() {
        activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        openMenu().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceUtil.isPrivacyMode(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
