/*
 * Keeps download rows in a private SQLite table and serves them by uri. Query and update share
 * where and whereArgs, which turn a row uri into a lookup by _id; insert ignores the uri it is
 * given. Every query cursor watches CONTENT_URI and every insert and update notifies it, so
 * observers of that uri learn of each change.
 */
package io.github.fensalio.Ninja.Download;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Serves DownloadStore.CONTENT_URI (all rows) and CONTENT_URI/id (one row).
 */
public class DownloadProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // SQLiteOpenHelper opens the file only on the first getReadableDatabase or
        // getWritableDatabase call, so onCreate stays cheap; the table is made at that point.
        helper = new SQLiteOpenHelper(getContext(), "downloads.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE downloads (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT,"
                        + " _data TEXT, mimetype TEXT, status INTEGER, visibility INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /**
     * A row's uri selects its _id; the table's uri takes the given selection.
     */
    private String where(Uri uri, String selection) {
        // CONTENT_URI's path, downloads, has one segment, so the caller's selection stands;
        // downloads/7 has two, giving _id = ? with the argument 7 from whereArgs.
        return uri.getPathSegments().size() < 2 ? selection : "_id = ?";
    }

    private String[] whereArgs(Uri uri, String[] selectionArgs) {
        return uri.getPathSegments().size() < 2 ? selectionArgs : new String[]{uri.getLastPathSegment()};
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query("downloads", projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), DownloadStore.CONTENT_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert("downloads", null, values);
        getContext().getContentResolver().notifyChange(DownloadStore.CONTENT_URI, null);
        // The new id is appended to CONTENT_URI, e.g. id 7 gives .../downloads/7; a failed insert
        // yields id -1.
        return ContentUris.withAppendedId(DownloadStore.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update("downloads", values, where(uri, selection), whereArgs(uri, selectionArgs));
        getContext().getContentResolver().notifyChange(DownloadStore.CONTENT_URI, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing deletes downloads.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
