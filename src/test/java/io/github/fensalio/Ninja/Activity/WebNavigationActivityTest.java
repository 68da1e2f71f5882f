/*
 * Seeds the bookmark and whitelist tables through BookmarkManager, then checks
 * WebNavigationActivity's bookmark list. Each row has a checkbox that is ticked when its address
 * is in the whitelist. Ticking a box adds to the whitelist, which is read back through
 * BookmarkStore. The second button clears the whitelist, the add dialog appends a bookmark, and
 * the first button sets result 1000 and finishes the activity. All steps share one activity and
 * its list, so they must run in the order written.
 */
package io.github.fensalio.Ninja.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.Database.BookmarkStore;
import io.github.fensalio.Ninja.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The bookmark list marked by the whitelist, ticks, clear, add (blank: toast), cancel. */
@RunWith(RobolectricTestRunner.class)
public class WebNavigationActivityTest {

    /**
     * Builds a fresh row view from the adapter instead of reading a child on screen, so the box
     * reflects the adapter's current data.
     */
    private CheckBox box(ListView list, int row) {
        return (CheckBox) list.getAdapter().getView(row, null, list).findViewById(R.id.bookmark_check);
    }

    /**
     * Opens the add dialog from the option menu, fills in the name and address, confirms with the
     * neutral button and drains the looper.
     */
    private void add(WebNavigationActivity activity, String name, String url) {
        shadowOf(activity).clickMenuItem(R.id.option_add);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.name)).setText(name);
        ((EditText) dialog.findViewById(R.id.url)).setText(url);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTicksClearsAndAdds() {
        BookmarkManager manager = new BookmarkManager(RuntimeEnvironment.getApplication());
        // Writable mode is set before the inserts.
        manager.setWritable(true);
        manager.addBookmark(new BookmarkItem("A", "a.com"));
        manager.addBookmark(new BookmarkItem("B", "b.com"));
        manager.addWhitelistItem(new BookmarkItem("A", "a.com"));
        manager.close();
        // The browser's last home tile starts it for a result.
        WebNavigationActivity activity = Robolectric.buildActivity(WebNavigationActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.noticeListView);
        // Rows follow insertion order, A then B, and only A's address is whitelisted, so only row
        // 0 is ticked.
        assertTrue(box(list, 0).isChecked());
        assertFalse(box(list, 1).isChecked());

        box(list, 1).performClick();
        // Ticking B appends its address after A's.
        assertEquals(Arrays.asList("a.com", "b.com"), BookmarkStore.getInstance().getWhitelistUrls(activity));
        activity.findViewById(R.id.noticeButtonTwo).performClick();
        // After the second button empties the whitelist, a rebuilt row 0 shows unticked.
        assertTrue(BookmarkStore.getInstance().getWhitelistUrls(activity).isEmpty());
        assertFalse(box(list, 0).isChecked());

        // A blank address is rejected with a toast, so the next valid add becomes row 2 after A
        // and B.
        add(activity, "C", " ");
        assertEquals(activity.getString(R.string.toast_input_empty), ShadowToast.getTextOfLatestToast());
        add(activity, "C", "c.com");
        assertEquals("c.com", ((BookmarkItem) list.getAdapter().getItem(2)).getUrl());

        activity.findViewById(R.id.noticeButtonOne).performClick();
        // The first button finishes the activity with result code 1000.
        assertEquals(1000, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
