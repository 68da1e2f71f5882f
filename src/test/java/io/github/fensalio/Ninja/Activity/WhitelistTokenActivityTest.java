/*
 * Tests two input screens. In WhitelistActivity, blank input toasts, while trimmed input adds one
 * entry that is shown in the list and stored in the whitelist table; the clear menu item then
 * empties the list. In TokenActivity, the field shows the token stored under sp_account. Blank
 * input there toasts and keeps the old value, while other input is saved trimmed.
 */
package io.github.fensalio.Ninja.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Opened from the settings: whitelist add and clear, token save; blank: toast. */
@RunWith(RobolectricTestRunner.class)
public class WhitelistTokenActivityTest {

    @Test
    public void whitelistAddsAndClears() {
        WhitelistActivity activity = Robolectric.buildActivity(WhitelistActivity.class).setup().get();
        EditText input = (EditText) activity.findViewById(R.id.center);
        // Input made only of a space counts as empty.
        input.setText(" ");
        activity.findViewById(R.id.go).performClick();
        assertEquals(activity.getString(R.string.toast_input_empty), ShadowToast.getTextOfLatestToast());

        // The spaces around the address are trimmed before it is stored, as the read-back shows.
        input.setText(" example.com ");
        activity.findViewById(R.id.go).performClick();
        ListView list = (ListView) activity.findViewById(R.id.whitelist);
        assertEquals(1, list.getAdapter().getCount());
        BookmarkManager manager = new BookmarkManager(activity);
        // The entry is read back from the table in read-only mode, not from the screen's adapter.
        manager.setWritable(false);
        assertEquals("example.com", manager.getWhitelist().get(0).getUrl());
        manager.close();

        shadowOf(activity).clickMenuItem(R.id.option_clear);
        // The clear menu item empties the adapter at once, with no looper drain needed.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void tokenShowsAndSavesTrimmed() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getString(R.string.sp_account);
        // commit stores the value synchronously, so the field already shows "old" when the
        // activity is created.
        preferences.edit().putString(key, "old").commit();
        TokenActivity activity = Robolectric.buildActivity(TokenActivity.class).setup().get();
        EditText input = (EditText) activity.findViewById(R.id.token_input);
        assertEquals("old", input.getText().toString());

        input.setText("  ");
        activity.findViewById(R.id.token_save).performClick();
        assertEquals(activity.getString(R.string.toast_input_empty), ShadowToast.getTextOfLatestToast());
        // Rejected input leaves the stored token unchanged.
        assertEquals("old", preferences.getString(key, null));
        input.setText(" new ");
        activity.findViewById(R.id.token_save).performClick();
        // " new " is saved without its surrounding spaces.
        assertEquals("new", preferences.getString(key, null));
    }
}
