/*
 * Runs the action chosen from a bookmark's context menu by comparing the clicked text with
 * labels[0] to labels[4]: open in a new tab, save, share, edit, or delete. Delete removes the
 * stored row and then the entry at the captured position in the shown list. It then refreshes the
 * adapter and the activity's bookmark state and view. The dialog is hidden and dismissed after
 * every click, including one that matches no label.
 */
package io.github.fensalio.Ninja.Activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.Utils.FileUtils;
import io.github.fensalio.Ninja.Utils.ShareUtils;
import io.github.fensalio.Ninja.View.BookmarkView;
import io.github.fensalio.Ninja.View.Tab;
import io.github.fensalio.Ninja.View.ToastUtils;

import java.util.List;

class BookmarkMenuItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final BrowserActivity activity;

    private final AlertDialog dialog;
    private final BookmarkItem bookmark;
    private final BookmarkView adapter;
    private final List bookmarks;
    private final List items;
    private final String[] labels;
    /**
     * Index of the bookmark in bookmarks, captured when the menu opened. The position parameter of
     * onItemClick is the menu row and shadows this field there.
     */
    private final int position;

    BookmarkMenuItemClickListener(BrowserActivity activity, List items, String[] labels, BookmarkItem bookmark, BookmarkView adapter, List bookmarks, int position, AlertDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.labels = labels;
        this.bookmark = bookmark;
        this.adapter = adapter;
        this.bookmarks = bookmarks;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Matching is by label text, so items and labels must hold identical strings. labels needs
        // at least five entries, since a click that falls through the earlier checks reads
        // labels[4].
        String menuItem = (String) this.items.get(position);
        if (menuItem.equals(this.labels[0])) {
            BrowserActivity.addTab(this.activity, activity.getString(R.string.action_new_tab), this.bookmark.getUrl(), false, null);
            ToastUtils.show(this.activity, R.string.toast_new_tab_successful);
        } else if (menuItem.equals(this.labels[1])) {
            FileUtils.saveFile(this.activity, this.bookmark.getUrl());
        } else if (menuItem.equals(this.labels[2])) {
            ShareUtils.shareUrl(this.activity, this.bookmark.getTitle(), this.bookmark.getUrl());
        } else if (menuItem.equals(this.labels[3])) {
            this.activity.editBookmark(this.adapter, this.bookmarks, this.position);
        } else if (menuItem.equals(this.labels[4])) {
            BookmarkManager manager = new BookmarkManager(this.activity);
            manager.setWritable(true);
            // The current tab's mode picks the table: bookmarks or whitelist. Any other mode deletes
            // nothing stored.
            if (this.activity.currentTab.getMode() == Tab.MODE_BOOKMARKS) {
                manager.deleteBookmark(this.bookmark);
            } else if (this.activity.currentTab.getMode() == Tab.MODE_WHITELIST) {
                manager.deleteWhitelistItem(this.bookmark);
            }
            manager.close();
            // The entry is removed by index, so position must still match the list as it was when
            // the menu opened.
            this.bookmarks.remove(this.position);
            this.adapter.notifyDataSetChanged();
            this.activity.refreshBookmarkState();
            this.activity.refreshBookmarkView();

            ToastUtils.show(this.activity, R.string.toast_delete_successful);
        }
        this.dialog.hide();
        this.dialog.dismiss();
    }
}
