/*
 * Blocks the Done action on the URL input while its text is empty: it shows a toast and returns
 * true to consume the event. Any other action, or non-empty text, returns false. The check does
 * not trim, so text of only spaces is not treated as empty.
 */
package io.github.fensalio.Ninja.Activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastUtils;

class EmptyUrlEditorActionListener implements TextView.OnEditorActionListener {
    final BrowserActivity activity;

    EmptyUrlEditorActionListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_DONE) && (this.activity.urlInput.getText().toString().isEmpty())) {
            ToastUtils.show(this.activity, R.string.toast_input_empty);
            return true;
        }
        return false;
    }
}
