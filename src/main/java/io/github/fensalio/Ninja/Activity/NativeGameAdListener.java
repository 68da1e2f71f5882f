/*
 * Receives callbacks from the ad library for the native game ad held in the activity's
 * nativeGameAd field. When a callback concerns the ad currently held there, it calls t() on it and
 * passes it to showNativeAd. Then, while nativeAds holds fewer than two entries, it creates and
 * starts a fresh request with this listener, so requests chain until two are held. Errors are only
 * logged. A click passes the string from h() to openAdUrl with source 1.
 */
package io.github.fensalio.Ninja.Activity;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.Utils.LogUtils;

class NativeGameAdListener implements com.facebook.ads.j {
    final BrowserActivity activity;

    NativeGameAdListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.facebook.ads.b ad) {
        LogUtils.log("NinjaAd", "showNativeGameAd_onAdLoaded");
        // A callback for any ad other than the one now held in nativeGameAd is ignored.
        if (this.activity.nativeGameAd == null || this.activity.nativeGameAd != ad) {
            return;
        }
        this.activity.nativeGameAd.t();
        try {
            this.activity.showNativeAd(this.activity.nativeGameAd, this.activity);
        } catch (Exception e) {
        }
        // Keep loading until two native ads are available
        if (this.activity.nativeAds.size() < 2) {
            this.activity.nativeGameAd = new com.facebook.ads.y(this.activity.context, this.activity.context.getResources().getString(R.string.third_ad_game_native));
            this.activity.nativeGameAd.a(this);
            this.activity.nativeGameAd.a();
        }
    }

    @Override
    public void a(com.facebook.ads.b ad, com.facebook.ads.i error) {
        LogUtils.log("NinjaAd", "showNativeGameAd_onError:" + error.b());
    }

    @Override
    public void b(com.facebook.ads.b ad) {
        LogUtils.log("NinjaAd", "showNativeGameAd_onAdClicked");
        String androidPackage = ((com.facebook.ads.y) ad).h();
        BrowserActivity.openAdUrl(this.activity, androidPackage, 1);
    }
}
