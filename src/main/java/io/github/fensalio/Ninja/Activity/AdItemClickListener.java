/*
 * Handles a tap on a home tile by three cases tested in order: in edit mode the tap only ends edit
 * mode, the last tile of a type 2 list opens the navigation screen for a result, and any other
 * tile loads its URL.
 */
package io.github.fensalio.Ninja.Activity;

import android.content.Intent;
import android.view.View;

import io.github.fensalio.Ninja.Ad.AdData;

class AdItemClickListener implements View.OnClickListener {
    final AdDataAdapter adapter;
    private final int position;
    private final AdData adData;

    AdItemClickListener(AdDataAdapter adapter, int position, AdData adData) {
        this.adapter = adapter;
        this.position = position;
        this.adData = adData;
    }

    @Override
    public void onClick(View view) {
        BrowserActivity activity = this.adapter.activity;
        if (this.adapter.isEditMode()) {
            // A tap in edit mode leaves it.
            this.adapter.setEditMode(false);
        } else if ((this.adapter.listType == 2) && (this.position == this.adapter.getCount() - 1)) {
            // The fixed last item: its screen answers 1000, which reloads the tiles.
            activity.startActivityForResult(new Intent(activity, WebNavigationActivity.class), BrowserActivity.REQUEST_NAVIGATION);
        } else {
            // When the current tab is a bookmark list, loadUrl opens the URL in a new tab instead.
            activity.loadUrl(this.adData.url);
        }
    }
}
