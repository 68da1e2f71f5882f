package io.github.fensalio.Ninja.Activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import io.github.fensalio.Ninja.View.BrowserWebView;

/**
 * Goes to the tapped entry of a page's back-forward history.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    private final BrowserWebView webView;
    private final int current;
    private final AlertDialog dialog;

    HistoryItemClickListener(BrowserWebView webView, int current, AlertDialog dialog) {
        this.webView = webView;
        this.current = current;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Steps from the current entry to the tapped one.
        this.webView.goBackOrForward(position - this.current);
        this.dialog.dismiss();
    }
}
