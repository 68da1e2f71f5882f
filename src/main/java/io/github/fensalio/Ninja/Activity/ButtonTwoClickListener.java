/*
 * Clears the whitelist for every row on the navigation screen. Each item is deleted from the
 * whitelist through one writable manager and unticked. The list then redraws once, after the
 * manager is closed.
 */
package io.github.fensalio.Ninja.Activity;

import android.view.View;
import android.widget.ListView;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.R;

class ButtonTwoClickListener implements View.OnClickListener {
    final WebNavigationActivity activity;

    ButtonTwoClickListener(WebNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clear: every listed url leaves the whitelist and its box is unticked.
        BookmarkListAdapter adapter = (BookmarkListAdapter) ((ListView) activity.findViewById(R.id.noticeListView)).getAdapter();
        BookmarkManager manager = new BookmarkManager(activity);
        manager.setWritable(true);
        // Rows are read by index from the adapter and none are removed, so the loop visits each
        // shown row exactly once.
        for (int i = 0; i < adapter.getCount(); i++) {
            manager.deleteWhitelistItem(adapter.getItem(i));
            adapter.getItem(i).setChecked(false);
        }
        manager.close();
        adapter.notifyDataSetChanged();
    }
}
