package io.github.fensalio.Ninja.Browser;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The one database of bookmarks and whitelist entries (the home tiles); both tables hold title
 * and url.
 */
public class BookmarkDatabase extends SQLiteOpenHelper {
    public static final String NAME = "bookmarks.db";

    public BookmarkDatabase(Context context) {
        super(context, NAME, null, 1);
        // One file without a journal beside it, so the export can copy it as it is.
        setWriteAheadLoggingEnabled(false);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmarks (title TEXT, url TEXT)");
        db.execSQL("CREATE TABLE whitelist (title TEXT, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Empties the whitelist; the bookmarks stay.
     */
    public void clearAll() {
        getWritableDatabase().delete("whitelist", null, null);
        close();
    }
}
