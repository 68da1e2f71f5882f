/*
 * Turns the whitelist table into home tiles or a url list. Each call opens a read-only manager,
 * reads all rows and closes it again, so the result reflects the table at the time of the call.
 */
package io.github.fensalio.Ninja.Database;

import android.content.Context;

import io.github.fensalio.Ninja.Ad.AdData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the whitelist, whose entries are the stored home tiles.
 */
public class BookmarkStore {
    private static final BookmarkStore instance = new BookmarkStore();

    public static BookmarkStore getInstance() {
        return instance;
    }

    private List<BookmarkItem> getWhitelist(Context context) {
        BookmarkManager manager = new BookmarkManager(context);
        manager.setWritable(false);
        List<BookmarkItem> list = manager.getWhitelist();
        manager.close();
        return list;
    }

    public ArrayList<AdData> getAds(Context context) {
        ArrayList<AdData> ads = new ArrayList<AdData>();
        for (BookmarkItem item : getWhitelist(context)) {
            AdData ad = new AdData();
            ad.title = item.getTitle();
            ad.url = item.getUrl();
            // Tiles built from the whitelist are marked checked because they are stored ones; icon
            // and iconUrl stay unset.
            ad.checked = true;
            ads.add(ad);
        }
        return ads;
    }

    public ArrayList<String> getWhitelistUrls(Context context) {
        ArrayList<String> urls = new ArrayList<String>();
        for (BookmarkItem item : getWhitelist(context)) {
            urls.add(item.getUrl());
        }
        return urls;
    }
}
