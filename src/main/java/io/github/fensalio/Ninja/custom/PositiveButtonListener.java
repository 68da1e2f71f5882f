package io.github.fensalio.Ninja.custom;

import android.content.DialogInterface;
import android.widget.CheckBox;

import io.github.fensalio.Ninja.Activity.BrowserActivity;
import io.github.fensalio.Ninja.View.BrowserWebView;
import io.github.fensalio.Ninja.View.Tab;

/**
 * Exit of the exit dialog: does the work of the checked boxes, then finishes the activity.
 */
public class PositiveButtonListener implements DialogInterface.OnClickListener {
    /** Preference key: true once the user asked not to be asked again on exit. */
    public static final String NO_TIPS = "exit_no_tips";

    private CheckBox consent;
    private CheckBox addon;

    /**
     * @param consent the don't-ask-again box
     * @param addon the clear-history box
     */
    public PositiveButtonListener(CheckBox consent, CheckBox addon) {
        this.consent = consent;
        this.addon = addon;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (addon.isChecked() && CheckboxDialog.activity instanceof BrowserActivity) {
            // Only the web page tabs hold a history and a cache.
            for (Tab tab : ((BrowserActivity) CheckboxDialog.activity).tabs) {
                if (tab instanceof BrowserWebView) {
                    ((BrowserWebView) tab).clearHistory();
                    ((BrowserWebView) tab).clearCache(true);
                }
            }
        }
        if (consent.isChecked()) {
            CheckboxDialog.preferences.edit().putBoolean(NO_TIPS, true).apply();
        }
        CheckboxDialog.activity.finish();
    }
}
