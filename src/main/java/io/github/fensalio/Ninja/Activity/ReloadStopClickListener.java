/*
 * Handles the search bar's page button. A loaded BrowserWebView is reloaded, and one still loading
 * is stopped. When currentWebView is not a BrowserWebView, including when it is null, a load-error
 * toast is shown.
 */
package io.github.fensalio.Ninja.Activity;

import android.view.View;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.BrowserWebView;
import io.github.fensalio.Ninja.View.ToastUtils;

class ReloadStopClickListener implements View.OnClickListener {
    final SerchBarActivity activity;

    ReloadStopClickListener(SerchBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.currentWebView instanceof BrowserWebView) {
            BrowserWebView webView = (BrowserWebView) activity.currentWebView;
            if (webView.isLoaded()) {
                webView.reload();
            } else {
                webView.stopLoading();
            }
        } else {
            ToastUtils.show(activity.context, R.string.toast_load_error);
        }
    }
}
