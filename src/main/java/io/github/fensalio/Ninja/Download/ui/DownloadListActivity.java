/*
 * Binds every downloads row to a two-line list item, title above status, and opens a dialog for a
 * finished row on tap. The cursor is queried once in onCreate with no projection, so all columns
 * are present, including the _id the adapter needs.
 */
package io.github.fensalio.Ninja.Download.ui;

import android.app.ListActivity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import io.github.fensalio.Ninja.Download.DownloadStore;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.dialog.DownloadDialog;

/**
 * Lists the downloads with their state; a tap on a finished one opens its DownloadDialog.
 */
public class DownloadListActivity extends ListActivity implements SimpleCursorAdapter.ViewBinder {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cursor cursor = getContentResolver().query(DownloadStore.CONTENT_URI, null, null, null, null);
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, cursor,
                new String[]{"title", "status"}, new int[]{android.R.id.text1, android.R.id.text2}, 0);
        adapter.setViewBinder(this);
        setListAdapter(adapter);
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        // The title is bound as it is; the status shows as a word.
        if (columnIndex != cursor.getColumnIndexOrThrow("status")) {
            // Returning false leaves the adapter to bind the column's text itself.
            return false;
        }
        ((TextView) view).setText(DownloadStore.isStatusCompleted(cursor.getInt(columnIndex))
                ? R.string.download_list_finished : R.string.download_list_running);
        return true;
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        Cursor cursor = (Cursor) getListAdapter().getItem(position);
        if (DownloadStore.isStatusCompleted(cursor.getInt(cursor.getColumnIndexOrThrow("status")))) {
            // id is the row's _id as the adapter reports it, so the dialog loads that download.
            new DownloadDialog(this, 0).loadDownload(id);
        }
    }
}
