package io.github.fensalio.Ninja.Activity;

import android.view.View;

import io.github.fensalio.Ninja.Ad.AdData;
import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;

/**
 * The check mark shows only in edit mode; a tap removes that stored tile.
 */
class AdCheckClickListener implements View.OnClickListener {
    final AdDataAdapter adapter;
    private final AdData adData;

    AdCheckClickListener(AdDataAdapter adapter, AdData adData) {
        this.adapter = adapter;
        this.adData = adData;
    }

    @Override
    public void onClick(View view) {
        // Stored tiles are whitelist entries, deleted by URL.
        BookmarkManager manager = new BookmarkManager(this.adapter.activity);
        manager.setWritable(true);
        manager.deleteWhitelistItem(new BookmarkItem(this.adData.title, this.adData.url));
        manager.close();
        this.adapter.items.remove(this.adData);
        this.adapter.handler.sendEmptyMessage(0);
    }
}
