package io.github.fensalio.Ninja.Activity;

/**
 * Start-up loading of the splash screen, run off the UI thread.
 */
class SplashLoadRunnable implements Runnable {
    final Welcome activity;

    SplashLoadRunnable(Welcome activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The first launch needs nothing more than its flag cleared.
        if (this.activity.isFirstLaunch()) {
            this.activity.preferences.edit().putBoolean("isFirst", false).commit();
        }
        this.activity.ready = true;
    }
}
