package io.github.fensalio.Ninja.Download.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import io.github.fensalio.Ninja.Download.DownloadStore;
import io.github.fensalio.Ninja.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The downloads list; a finished row opens DownloadDialog, an unfinished one does not. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListActivityTest {

    private void insert(String title, int status) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("_data", "/sdcard/Download/" + title);
        values.put("mimetype", "text/plain");
        values.put("status", status);
        values.put("visibility", 1);
        RuntimeEnvironment.getApplication().getContentResolver().insert(DownloadStore.CONTENT_URI, values);
    }

    private String state(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(android.R.id.text2)).getText().toString();
    }

    @Test
    public void finishedRowOpensTheDialog() {
        insert("a.txt", DownloadStore.STATUS_SUCCESS);
        insert("b.txt", DownloadStore.STATUS_RUNNING);
        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        ListView list = activity.getListView();
        assertEquals(activity.getString(R.string.download_list_finished), state(list, 0));
        assertEquals(activity.getString(R.string.download_list_running), state(list, 1));

        list.performItemClick(null, 1, list.getItemIdAtPosition(1));
        assertNull(ShadowDialog.getLatestDialog());
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_file_name);
        assertEquals("a.txt", title.getText().toString());

        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("file:///sdcard/Download/a.txt", open.getData().toString());
    }
}
