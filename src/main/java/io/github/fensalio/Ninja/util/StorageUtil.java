package io.github.fensalio.Ninja.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import io.github.fensalio.Ninja.Browser.BookmarkDatabase;
import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.Utils.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Backup of the whole database, bookmarks to and from a text file, and pictures.
 */
public class StorageUtil {

    private static File backupFile(Context context) {
        return new File(context.getExternalFilesDir(null), BookmarkDatabase.NAME + ".bak");
    }

    /**
     * Copies in to out and closes both.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        out.close();
        in.close();
    }

    /**
     * Copies the database to the backup file and answers its path, or null on failure.
     */
    public static String exportData(Context context) {
        try {
            File backup = backupFile(context);
            copy(new FileInputStream(context.getDatabasePath(BookmarkDatabase.NAME)), new FileOutputStream(backup));
            return backup.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.log("NinjaStorage", "export data: " + e);
            return null;
        }
    }

    /**
     * Copies the backup file over the database and answers its path, or null on failure.
     */
    public static String importData(Context context) {
        try {
            File backup = backupFile(context);
            copy(new FileInputStream(backup), new FileOutputStream(context.getDatabasePath(BookmarkDatabase.NAME)));
            return backup.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.log("NinjaStorage", "import data: " + e);
            return null;
        }
    }

    /**
     * Writes the bookmarks to file, one "url TAB title" a line; answers how many, -1 on failure.
     */
    public static int exportFile(Context context, File file) {
        BookmarkManager manager = new BookmarkManager(context);
        manager.setWritable(false);
        List<BookmarkItem> bookmarks = manager.getBookmarks();
        manager.close();
        try {
            FileWriter writer = new FileWriter(file);
            for (BookmarkItem item : bookmarks) {
                writer.write(item.getUrl() + "\t" + item.getTitle() + "\n");
            }
            writer.close();
            return bookmarks.size();
        } catch (IOException e) {
            LogUtils.log("NinjaStorage", "export file: " + e);
            return -1;
        }
    }

    /**
     * Adds the bookmarks of file, as exportFile writes them (a line of just a url is titled with
     * it); answers how many, -1 on failure.
     */
    public static int importFile(Context context, File file) {
        BookmarkManager manager = new BookmarkManager(context);
        manager.setWritable(true);
        int count = 0;
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            for (String line; (line = reader.readLine()) != null; count++) {
                String[] parts = line.split("\t", 2);
                manager.addBookmark(new BookmarkItem(parts[parts.length - 1], parts[0]));
            }
            reader.close();
            return count;
        } catch (IOException e) {
            LogUtils.log("NinjaStorage", "import file: " + e);
            return -1;
        } finally {
            manager.close();
        }
    }

    /**
     * Writes bitmap as a PNG named after title into the pictures folder; answers its path, or
     * null on failure.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String title) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Characters a file name can't hold become '_'.
        File file = new File(dir, String.valueOf(title).replaceAll("[/\\\\:*?\"<>|]", "_") + "_" + System.currentTimeMillis() + ".png");
        try {
            dir.mkdirs();
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.log("NinjaStorage", "save bitmap: " + e);
            return null;
        }
    }
}
