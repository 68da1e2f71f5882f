/*
 * Adds the typed domain to the whitelist: the trimmed text is written as a new row, then the same
 * item is appended to the activity's list and its adapter is refreshed, so the screen shows it
 * without a reload.
 */
package io.github.fensalio.Ninja.Activity;

import android.view.View;
import android.widget.EditText;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastUtils;

class WhitelistAddClickListener implements View.OnClickListener {
    final WhitelistActivity activity;
    private final EditText text;

    WhitelistAddClickListener(WhitelistActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        String domain = text.getText().toString().trim();
        // Input made only of whitespace trims to empty and is refused with a toast.
        if (domain.isEmpty()) {
            ToastUtils.show(activity, R.string.toast_input_empty);
            return;
        }
        // The domain is both title and url of the entry.
        BookmarkItem item = new BookmarkItem(domain, domain);
        BookmarkManager manager = new BookmarkManager(activity);
        manager.setWritable(true);
        manager.addWhitelistItem(item);
        manager.close();
        activity.whitelist.add(item);
        activity.adapter.notifyDataSetChanged();
    }
}
