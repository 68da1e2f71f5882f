package io.github.fensalio.Ninja.custom;

import android.content.DialogInterface;

/**
 * Cancel of the exit dialog: closes it and keeps the activity.
 */
public class NegativeButtonListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        CheckboxDialog.dialog.dismiss();
    }
}
