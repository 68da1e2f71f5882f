/*
 * Wraps one BookmarkDatabase helper and the handle setWritable opens from it; every query and
 * write goes through that handle, so it is null until setWritable runs, and close shuts the
 * helper. Both tables share the title/url row shape, so the public methods just pass a table name
 * to getItems or addItem. Rows are matched by url only.
 */
package io.github.fensalio.Ninja.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.github.fensalio.Ninja.Browser.BookmarkDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the bookmarks and whitelist tables; call setWritable before use and close
 * after.
 */
public class BookmarkManager {
    private final BookmarkDatabase helper;
    private SQLiteDatabase database;

    public BookmarkManager(Context context) {
        this.helper = new BookmarkDatabase(context);
    }

    public void setWritable(boolean writable) {
        // Read-only access is enough for the get methods; adds, renames and deletes need true.
        this.database = writable ? helper.getWritableDatabase() : helper.getReadableDatabase();
    }

    public void close() {
        helper.close();
    }

    public List<BookmarkItem> getBookmarks() {
        return getItems("bookmarks");
    }

    public List<BookmarkItem> getWhitelist() {
        return getItems("whitelist");
    }

    public void addBookmark(BookmarkItem item) {
        addItem("bookmarks", item);
    }

    public void addWhitelistItem(BookmarkItem item) {
        addItem("whitelist", item);
    }

    /**
     * Renames by url in both tables: the rename dialog does not know which list it came from.
     */
    public void updateBookmark(BookmarkItem item) {
        ContentValues values = new ContentValues();
        values.put("title", item.getTitle());
        String[] args = {item.getUrl()};
        database.update("bookmarks", values, "url = ?", args);
        database.update("whitelist", values, "url = ?", args);
    }

    public void deleteBookmark(BookmarkItem item) {
        // Every row with this url is removed, duplicates included, since the table has no key.
        database.delete("bookmarks", "url = ?", new String[]{item.getUrl()});
    }

    public void deleteWhitelistItem(BookmarkItem item) {
        database.delete("whitelist", "url = ?", new String[]{item.getUrl()});
    }

    private List<BookmarkItem> getItems(String table) {
        List<BookmarkItem> list = new ArrayList<BookmarkItem>();
        // With no selection and no order, all rows come back in whatever order SQLite returns
        // them.
        Cursor cursor = database.query(table, new String[]{"title", "url"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            list.add(new BookmarkItem(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return list;
    }

    private void addItem(String table, BookmarkItem item) {
        ContentValues values = new ContentValues();
        values.put("title", item.getTitle());
        values.put("url", item.getUrl());
        // Nothing checks for an existing url, so adding the same item twice gives two rows.
        database.insert(table, null, values);
    }
}
