package io.github.fensalio.Ninja.analytics;

import android.content.Context;

import io.github.fensalio.Ninja.Utils.LogUtils;

/**
 * No analytics SDK is linked: events are only written to the log through LogUtils.
 */
public class Analytics {
    public static String downloadedOverCategory = "downloaded_over";

    public static void trackEvent(Context context, String category, String event) {
        LogUtils.log("NinjaAnalytics", category + ": " + event);
    }
}
