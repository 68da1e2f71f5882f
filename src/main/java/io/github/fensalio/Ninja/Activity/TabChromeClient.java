/*
 * Handles a page's request for a new window by posting resultMsg to the activity's handler;
 * returning true tells WebView that a window will be supplied through that message.
 */
package io.github.fensalio.Ninja.Activity;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A page's new window opens as a new tab.
 */
class TabChromeClient extends WebChromeClient {
    final BrowserActivity activity;

    TabChromeClient(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        this.activity.handler.post(new ShowMessageRunnable(this.activity, resultMsg));
        return true;
    }
}
