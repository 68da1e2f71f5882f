/*
 * On click, refuses with a toast when the activity's urlInput is empty, otherwise hides the
 * keyboard and calls findNext(false) on the current tab. Tabs that are not BrowserWebView
 * instances are skipped without any message.
 */
package io.github.fensalio.Ninja.Activity;

import android.view.View;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.BrowserWebView;
import io.github.fensalio.Ninja.View.ToastUtils;

class FindPreviousClickListener implements View.OnClickListener {
    final BrowserActivity activity;

    FindPreviousClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.urlInput.getText().toString().isEmpty()) {
            ToastUtils.show(activity, R.string.toast_input_empty);
            return;
        }

        BrowserActivity.hideKeyboard(activity, activity.urlInput);
        if (activity.currentTab instanceof BrowserWebView) {
            ((BrowserWebView) activity.currentTab).findNext(false);
        }
    }
}
