/*
 * Saves the trimmed text of the token field into the sp_account preference, which the browser menu
 * checks before it opens the reading view. Empty or blank input only shows a toast. commit writes
 * synchronously, so the value is stored before the success toast appears.
 */
package io.github.fensalio.Ninja.Activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.View.ToastUtils;

class TokenSaveClickListener implements View.OnClickListener {
    final TokenActivity activity;
    private final SharedPreferences preferences;
    private final EditText text;

    TokenSaveClickListener(TokenActivity activity, EditText text, SharedPreferences preferences) {
        this.activity = activity;
        this.text = text;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View view) {
        if (text.getText().toString().trim().isEmpty()) {
            ToastUtils.show(activity, R.string.toast_input_empty);
        } else {
            preferences.edit().putString(activity.getString(R.string.sp_account), text.getText().toString().trim()).commit();
            ToastUtils.show(activity, R.string.toast_token_save_successful);
        }
    }
}
