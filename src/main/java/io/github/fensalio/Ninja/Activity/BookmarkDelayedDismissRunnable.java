/*
 * Keeps the rename dialog passed in at creation; each run hides that dialog first and then
 * dismisses it.
 */
package io.github.fensalio.Ninja.Activity;

import android.app.AlertDialog;

/**
 * Closes the rename dialog after the delay.
 */
class BookmarkDelayedDismissRunnable implements Runnable {
    final BookmarkEditActionListener listener;
    private final AlertDialog dialog;

    BookmarkDelayedDismissRunnable(BookmarkEditActionListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Dismiss after hide closes the dialog for good and removes its window.
        this.dialog.hide();
        this.dialog.dismiss();
    }
}
