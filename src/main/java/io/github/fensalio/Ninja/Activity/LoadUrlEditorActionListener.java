package io.github.fensalio.Ninja.Activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.TextView;

/**
 * The URL bar: an empty entry only toasts, any other loads in the current tab.
 */
class LoadUrlEditorActionListener extends EmptyUrlEditorActionListener {

    LoadUrlEditorActionListener(BrowserActivity activity) {
        super(activity);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (super.onEditorAction(textView, actionId, event)) {
            return true;
        }
        // Returns false, so DONE still hides the keyboard.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Adds the scheme that a typed address leaves out.
            this.activity.loadUrl(URLUtil.guessUrl(this.activity.urlInput.getText().toString()));
        }
        return false;
    }
}
