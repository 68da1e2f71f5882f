/*
 * Searches the current page each time the find field's text changes and highlights all matches of
 * the whole text. Only afterTextChanged does any work, and a list tab is skipped because it has no
 * page.
 */
package io.github.fensalio.Ninja.Activity;

import android.text.Editable;
import android.text.TextWatcher;

import io.github.fensalio.Ninja.View.BrowserWebView;

/**
 * Finds the matches in the page as the text is typed.
 */
class FindTextWatcher implements TextWatcher {
    final BrowserActivity activity;

    FindTextWatcher(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.activity.currentTab instanceof BrowserWebView) {
            ((BrowserWebView) this.activity.currentTab).findAllAsync(s.toString());
        }
    }
}
