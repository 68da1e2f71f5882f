/*
 * When run, calls addTab with the action_new_tab title, no URL, true, and the captured Message.
 */
package io.github.fensalio.Ninja.Activity;

import android.os.Message;

import io.github.fensalio.Ninja.R;

class ShowMessageRunnable
        implements Runnable {
    final BrowserActivity activity;
    private final Message message;

    ShowMessageRunnable(BrowserActivity activity, Message message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        BrowserActivity.addTab(this.activity, activity.getString(R.string.action_new_tab), null, true, message);
    }
}
