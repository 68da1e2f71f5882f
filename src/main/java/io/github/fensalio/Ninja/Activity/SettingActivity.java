package io.github.fensalio.Ninja.Activity;

import android.os.Bundle;

import io.github.fensalio.Ninja.Fragment.SettingFragment;

/**
 * Shows the settings; the fragment sets RESULT_OK once the stored data changed.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingFragment()).commit();
    }
}
