/*
 * Shows the stored account token in an editable field; the save listener gets that field and the
 * default preferences to write it back.
 */
package io.github.fensalio.Ninja.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import io.github.fensalio.Ninja.R;

/**
 * Edits the account token that read later sends to the reader service.
 */
public class TokenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_token);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        EditText text = (EditText) findViewById(R.id.token_input);
        // Until a token has been saved the key is absent, and the field starts empty.
        text.setText(preferences.getString(getString(R.string.sp_account), ""));
        findViewById(R.id.token_save).setOnClickListener(new TokenSaveClickListener(this, text, preferences));
    }
}
