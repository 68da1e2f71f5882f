/*
 * Loads the ad data set into the activity. It then appends the stored ads plus one extra entry
 * titled with the dialog_sure string, and sends message 0 to the activity's handler. When load
 * returns null, nothing is changed and no message is sent.
 */
package io.github.fensalio.Ninja.Activity;

import io.github.fensalio.Ninja.Ad.AdData;
import io.github.fensalio.Ninja.Ad.AdDataLoader;
import io.github.fensalio.Ninja.Database.BookmarkStore;
import io.github.fensalio.Ninja.R;

class LoadAdDataRunnable
        implements Runnable {
    final BrowserActivity activity;

    LoadAdDataRunnable(BrowserActivity activity) {
        this.activity = activity;
    }

    public void run() {
        AdDataLoader loader = new AdDataLoader(activity.getApplicationContext());
        activity.adDataSet = loader.load();

        if (activity.adDataSet != null) {
            activity.adDataList = BookmarkStore.getInstance().getAds(activity.context);
            // This extra entry has no icon or URL; AdDataAdapter gives the last row of list type 2
            // a fixed image.
            AdData more = new AdData();
            more.title = activity.context.getString(R.string.dialog_sure);
            activity.adDataList.add(more);
            activity.adDataSet.items.addAll(activity.adDataList);
            activity.handler.sendEmptyMessage(0);
        }
    }

}
