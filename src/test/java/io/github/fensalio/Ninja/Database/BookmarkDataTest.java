/*
 * Checks the bookmark data layer: BookmarkManager's bookmark and whitelist tables, BookmarkStore's
 * reads of the whitelist, and BookmarkDatabase.clearAll. Each test opens a manager in writable
 * mode, inserts rows and reads the lists back in insertion order. The shared titles helper turns
 * items into their titles so whole lists can be compared.
 */
package io.github.fensalio.Ninja.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import io.github.fensalio.Ninja.Ad.AdData;
import io.github.fensalio.Ninja.Browser.BookmarkDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarkDataTest {
    /**
     * The Robolectric application context, given to each manager, store and database in the tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Keeps the list's order, so the comparisons also check row order.
     */
    public static List<String> titles(List<BookmarkItem> items) {
        List<String> titles = new ArrayList<String>();
        for (BookmarkItem item : items) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    /** A rename reaches both lists, a delete only the table of the tab's mode. */
    @Test
    public void renameAndDeleteByTable() {
        BookmarkManager manager = new BookmarkManager(context);
        manager.setWritable(true);
        manager.addBookmark(new BookmarkItem("A", "https://a.example/"));
        manager.addBookmark(new BookmarkItem("B", "https://b.example/"));
        manager.addWhitelistItem(new BookmarkItem("A", "https://a.example/"));

        // The first bookmark is A; renaming it through updateBookmark also changes the whitelist
        // entry with the same address, as the next assertions show.
        BookmarkItem a = manager.getBookmarks().get(0);
        a.setTitle("Renamed");
        manager.updateBookmark(a);
        // B is removed using a freshly read list, leaving only the renamed A.
        manager.deleteBookmark(manager.getBookmarks().get(1));
        assertEquals(Arrays.asList("Renamed"), titles(manager.getBookmarks()));
        assertEquals(Arrays.asList("Renamed"), titles(manager.getWhitelist()));

        // Deleting through the whitelist removes only the whitelist row; the bookmark stays.
        manager.deleteWhitelistItem(a);
        assertTrue(manager.getWhitelist().isEmpty());
        assertEquals(1, manager.getBookmarks().size());
        manager.close();
    }

    /** The whitelist gives the stored tiles and urls; clearAll empties it only. */
    @Test
    public void whitelistUrlsTilesAndClearAll() {
        BookmarkManager manager = new BookmarkManager(context);
        manager.setWritable(true);
        manager.addWhitelistItem(new BookmarkItem("A", "https://a.example/"));
        manager.addWhitelistItem(new BookmarkItem("B", "https://b.example/"));
        manager.addBookmark(new BookmarkItem("C", "https://c.example/"));
        // The manager is closed before the whitelist is read through BookmarkStore, which takes
        // only a context.
        manager.close();

        BookmarkStore store = BookmarkStore.getInstance();
        assertEquals(Arrays.asList("https://a.example/", "https://b.example/"), store.getWhitelistUrls(context));
        // Index 1 is the second whitelist entry, B; a tile built from the whitelist comes back
        // checked.
        AdData tile = store.getAds(context).get(1);
        assertEquals("B", tile.title);
        assertEquals("https://b.example/", tile.url);
        assertTrue(tile.checked);

        // clearAll empties the whitelist, while bookmark C survives, as the read below shows.
        new BookmarkDatabase(context).clearAll();
        assertTrue(store.getWhitelistUrls(context).isEmpty());
        // Read-only mode is enough to read the remaining bookmark.
        manager.setWritable(false);
        assertEquals(Arrays.asList("C"), titles(manager.getBookmarks()));
        manager.close();
    }
}
