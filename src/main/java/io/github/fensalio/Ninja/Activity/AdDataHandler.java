/*
 * Runs on the main looper so any thread may send it messages; every message, whatever its code,
 * makes the adapter redraw all its rows.
 */
package io.github.fensalio.Ninja.Activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Redraws the tiles when their list changed.
 */
class AdDataHandler extends Handler {
    final AdDataAdapter adapter;

    AdDataHandler(AdDataAdapter adapter) {
        super(Looper.getMainLooper());
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        this.adapter.notifyDataSetChanged();
    }
}
