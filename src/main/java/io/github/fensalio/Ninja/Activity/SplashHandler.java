package io.github.fensalio.Ninja.Activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0 opens the browser screen once the splash is ready.
 */
class SplashHandler extends Handler {
    final Welcome activity;

    SplashHandler(Welcome activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0) {
            return;
        }
        if (this.activity.ready) {
            this.activity.startActivity(new Intent(this.activity, BrowserActivity.class));
            this.activity.finish();
        } else {
            // Loading is not done yet: ask again shortly.
            sendEmptyMessageDelayed(0, 100);
        }
    }
}
