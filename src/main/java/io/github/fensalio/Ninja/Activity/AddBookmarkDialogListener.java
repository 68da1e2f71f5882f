/*
 * Saves a new bookmark from the dialog's two fields when its button is pressed. Both texts are
 * trimmed, and a blank one stops with a toast. Otherwise the item is written to the database and
 * then added to the list on the navigation screen.
 */
package io.github.fensalio.Ninja.Activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import io.github.fensalio.Ninja.Database.BookmarkItem;
import io.github.fensalio.Ninja.Database.BookmarkManager;
import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastUtils;

class AddBookmarkDialogListener implements DialogInterface.OnClickListener {
    final WebNavigationActivity activity;
    private final EditText name;
    private final EditText url;

    AddBookmarkDialogListener(WebNavigationActivity activity, EditText name, EditText url) {
        this.activity = activity;
        this.name = name;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimming first makes input of only spaces count as blank; for example "  " becomes ""
        // and is refused.
        String title = name.getText().toString().trim();
        String link = url.getText().toString().trim();
        // Both fields are needed; a blank one only shows a toast.
        if (title.isEmpty() || link.isEmpty()) {
            ToastUtils.show(activity, R.string.toast_input_empty);
            return;
        }
        BookmarkItem item = new BookmarkItem(title, link);
        // Each save opens its own manager in write mode and closes it before the shown list
        // changes.
        BookmarkManager manager = new BookmarkManager(activity);
        manager.setWritable(true);
        manager.addBookmark(item);
        manager.close();
        // The adapter's add also puts the item in the list it shows.
        ((BookmarkListAdapter) ((ListView) activity.findViewById(R.id.noticeListView)).getAdapter()).add(item);
    }
}
