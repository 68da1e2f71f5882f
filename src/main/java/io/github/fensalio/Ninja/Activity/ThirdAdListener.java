/*
 * Receives ad library callbacks for the ad held in the activity's thirdAd field. When a callback
 * concerns that exact ad, it calls t() on it and passes it to showThirdAd. Then, while thirdAds
 * holds fewer than three entries, it creates and starts a fresh request with this listener, so
 * loads chain until three are held. Errors are only logged. A click passes the string from h() to
 * openAdUrl with source 2, unlike the game listener's 1.
 */
package io.github.fensalio.Ninja.Activity;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.Utils.LogUtils;

class ThirdAdListener implements com.facebook.ads.j {
    final BrowserActivity activity;

    ThirdAdListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.facebook.ads.b ad) {
        LogUtils.log("NinjaAd", "showThirdAd_onAdLoaded");
        if (this.activity.thirdAd == null || this.activity.thirdAd != ad) {
            return;
        }
        this.activity.thirdAd.t();
        this.activity.showThirdAd(this.activity.thirdAd, this.activity);
        // Keep loading until three ads are available
        if (this.activity.thirdAds.size() < 3) {
            this.activity.thirdAd = new com.facebook.ads.y(this.activity.context, this.activity.context.getResources().getString(R.string.third_ad_normal));
            this.activity.thirdAd.a(this);
            this.activity.thirdAd.a();
        }
    }

    @Override
    public void a(com.facebook.ads.b ad, com.facebook.ads.i error) {
        LogUtils.log("NinjaAd", "showThirdAd_onError:" + error.b());
    }

    @Override
    public void b(com.facebook.ads.b ad) {
        String androidPackage = ((com.facebook.ads.y) ad).h();
        BrowserActivity.openAdUrl(this.activity, androidPackage, 2);
    }
}
