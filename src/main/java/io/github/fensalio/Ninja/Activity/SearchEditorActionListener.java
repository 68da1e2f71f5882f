/*
 * Submits the trimmed search text on any editor action, whatever the actionId. Empty text shows a
 * toast and returns true to consume the event. A non-empty query goes to search, the keyboard is
 * hidden, and false is returned.
 */
package io.github.fensalio.Ninja.Activity;

import android.view.KeyEvent;
import android.widget.TextView;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SerchBarActivity activity;

    SearchEditorActionListener(SerchBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        String query = activity.searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            ToastUtils.show(activity.context, R.string.toast_input_empty);
            result = true;
        } else {
            activity.search(query);
            SerchBarActivity.hideKeyboard(activity, activity.searchInput);
        }
        return result;
    }
}
