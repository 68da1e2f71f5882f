package io.github.fensalio.Ninja.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import io.github.fensalio.Ninja.Browser.BookmarkDatabase;
import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.List;

/** Export and import of the data and of the bookmarks file. */
@RunWith(RobolectricTestRunner.class)
public class StorageUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BookmarkManager manager = new BookmarkManager(context);

    private void add(String title, String url) {
        manager.setWritable(true);
        manager.addBookmark(new BookmarkItem(title, url));
        manager.close();
    }

    private List<String> titles() {
        manager.setWritable(false);
        List<BookmarkItem> bookmarks = manager.getBookmarks();
        manager.close();
        return io.github.fensalio.Ninja.Database.BookmarkDataTest.titles(bookmarks);
    }

    @Test
    public void dataRoundTrip() {
        add("A", "https://a.example/");
        String path = StorageUtil.exportData(context);
        assertNotNull(path);
        add("B", "https://b.example/");

        assertEquals(path, StorageUtil.importData(context));
        assertEquals(Arrays.asList("A"), titles());
    }

    @Test
    public void fileRoundTrip() throws Exception {
        add("A", "https://a.example/");
        add("B c", "https://b.example/");
        File file = new File(context.getCacheDir(), "bookmarks.txt");
        assertEquals(2, StorageUtil.exportFile(context, file));
        context.deleteDatabase(BookmarkDatabase.NAME);

        // A line of just a url is titled with it.
        FileWriter writer = new FileWriter(file, true);
        writer.write("https://d.example/\n");
        writer.close();
        assertEquals(3, StorageUtil.importFile(context, file));
        assertEquals(Arrays.asList("A", "B c", "https://d.example/"), titles());
    }

    @Test
    public void importDataWithoutBackupFails() {
        assertNull(StorageUtil.importData(context));
    }
}
