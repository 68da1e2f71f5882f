/*
 * Shows the welcome layout, starts a SplashLoadRunnable on a new thread, and schedules message 0
 * on the SplashHandler two seconds later. isFirstLaunch reads the isFirst preference and gives
 * true when it is unset.
 */
package io.github.fensalio.Ninja.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import io.github.fensalio.Ninja.R;

public class Welcome extends BaseActivity {
	SharedPreferences preferences;
	boolean ready;
    Handler handler = new SplashHandler(this);

    final boolean isFirstLaunch() {
        return preferences.getBoolean("isFirst", true);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_welcome);
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
        new Thread(new SplashLoadRunnable(this)).start();
        // Removing any pending message 0 first leaves a single delayed message queued.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 2000);
	}
}
