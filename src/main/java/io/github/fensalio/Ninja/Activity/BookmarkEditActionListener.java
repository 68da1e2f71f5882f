/*
 * Handles the Done action in a bookmark rename field. A title that trims to empty shows a toast
 * and consumes the event. Otherwise the new title is stored, the list adapter is refreshed, the
 * keyboard is hidden, and a runnable holding the dialog is posted to run after the activity's
 * dismissDelay. Other actions, and Done after a save, return false so the editor keeps its default
 * handling.
 */
package io.github.fensalio.Ninja.Activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.BookmarkView;
import io.github.fensalio.Ninja.View.ToastUtils;

class BookmarkEditActionListener
        implements TextView.OnEditorActionListener {
    final BrowserActivity activity;
    private final AlertDialog dialog;
    private final EditText text;
    private final BookmarkItem bookmark;
    private final BookmarkView adapter;

    BookmarkEditActionListener(BrowserActivity activity, EditText text, BookmarkItem bookmark, BookmarkView adapter, AlertDialog dialog) {
        this.activity = activity;
        this.text = text;
        this.bookmark = bookmark;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String title = this.text.getText().toString().trim();
            if (title.isEmpty()) {
                ToastUtils.show(this.activity, R.string.toast_input_empty);
                return true;
            }
            // The manager is opened, written and closed within this one call. The title is set on
            // the in-memory item before updateBookmark, so the stored row and the shown item
            // agree.
            BookmarkManager manager = new BookmarkManager(this.activity);
            manager.setWritable(true);
            this.bookmark.setTitle(title);
            manager.updateBookmark(this.bookmark);
            manager.close();

            adapter.notifyDataSetChanged();
            BrowserActivity.hideKeyboard(activity, text);
            new Handler().postDelayed(new BookmarkDelayedDismissRunnable(this, dialog), this.activity.dismissDelay);
        }
        return false;
    }
}
