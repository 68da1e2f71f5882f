/*
 * A list tab that shows either the bookmarks or the whitelist, chosen by the mode fixed at
 * construction. The list is created once and handed to the adapter, and reload refills that same
 * list from the database. The adapter therefore sees the new rows after notifyDataSetChanged
 * without being replaced. The activity calls reload on every such tab after the settings change.
 */
package io.github.fensalio.Ninja.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.View.BookmarkView;
import io.github.fensalio.Ninja.View.Tab;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks or the whitelist as a tab; a long-press on an entry opens the bookmark menu.
 */
class BookmarkListTab extends ListView implements Tab, AdapterView.OnItemLongClickListener {
    final BrowserActivity activity;
    final List<BookmarkItem> bookmarks = new ArrayList<BookmarkItem>();
    final BookmarkView adapter;
    private final int mode;

    BookmarkListTab(BrowserActivity activity, int mode) {
        super(activity);
        this.activity = activity;
        this.mode = mode;
        this.adapter = new BookmarkView(activity, this.bookmarks);
        setAdapter(this.adapter);
        setOnItemLongClickListener(this);
        reload();
    }

    /**
     * Reads the list again from the database into the same list the adapter holds.
     */
    void reload() {
        BookmarkManager manager = new BookmarkManager(this.activity);
        // Read-only access suffices because the database is only read here.
        manager.setWritable(false);
        this.bookmarks.clear();
        // Any mode other than MODE_BOOKMARKS reads the whitelist.
        this.bookmarks.addAll(this.mode == MODE_BOOKMARKS ? manager.getBookmarks() : manager.getWhitelist());
        manager.close();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public int getMode() {
        return this.mode;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The menu gets this tab's own adapter and list together with the position that was
        // pressed.
        this.activity.showBookmarkMenu(this.adapter, this.bookmarks, position);
        return true;
    }
}
