package io.github.fensalio.Ninja.Activity;

import android.graphics.Bitmap;

import io.github.fensalio.Ninja.Ad.AdData;
import io.github.fensalio.Ninja.Utils.IconCache;

class AdIconLoadCallback implements IconCache.Callback {
    final AdDataAdapter adapter;
    private final AdViewHolder holder;
    private final AdData adData;

    AdIconLoadCallback(AdDataAdapter adapter, AdViewHolder holder, AdData adData) {
        this.adapter = adapter;
        this.holder = holder;
        this.adData = adData;
    }

    @Override
    public void onIconLoaded(String url, Bitmap icon) {
        this.adData.icon = icon;
        // A recycled row shows another tile by now; only the row still tagged with this URL
        // gets the icon.
        if (url.equals(this.holder.icon.getTag())) {
            this.holder.icon.setImageBitmap(icon);
        }
    }
}
