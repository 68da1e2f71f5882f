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

    private CheckBox noTips;
    private CheckBox clearHistory;

    /**
     * @param noTips the don't-ask-again box
     * @param clearHistory the clear-history box
     */
    public PositiveButtonListener(CheckBox noTips, CheckBox clearHistory) {
        this.noTips = noTips;
        this.clearHistory = clearHistory;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (clearHistory.isChecked() && CheckboxDialog.activity instanceof BrowserActivity) {
            // Only the web page tabs hold a history and a cache.
            for (Tab tab : ((BrowserActivity) CheckboxDialog.activity).tabs) {
                if (tab instanceof BrowserWebView) {
                    ((BrowserWebView) tab).clearHistory();
                    ((BrowserWebView) tab).clearCache(true);
                }
            }
        }
        if (noTips.isChecked()) {
            CheckboxDialog.preferences.edit().putBoolean(NO_TIPS, true).apply();
        }
        CheckboxDialog.activity.finish();
    }
}
