package io.github.fensalio.Ninja.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import io.github.fensalio.Ninja.R;

/**
 * All state is static, so each show() call replaces the activity, preferences and dialog of the
 * previous call.
 */
public class CheckboxDialog {
    static Activity activity;
    static AlertDialog dialog = null;
    static SharedPreferences preferences ;
    public static void show(Activity activity) {
        CheckboxDialog.activity=activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(CheckboxDialog.activity);
        LayoutInflater inflater = LayoutInflater.from(CheckboxDialog.activity);
        View view= inflater.inflate(R.layout.exit_dialog,null);
        CheckBox clearHistoryCheckBox =(CheckBox)view.findViewById(R.id.clear_history_record);
        CheckBox noTipsCheckBox=(CheckBox)view.findViewById(R.id.check_no_tips);

        AlertDialog.Builder builder = new AlertDialog.Builder(CheckboxDialog.activity);
        builder.setTitle(CheckboxDialog.activity.getString(R.string.whether_to_exit_the_browser));
        builder.setNegativeButton(CheckboxDialog.activity.getString(R.string.cancel),new NegativeButtonListener());
        // Both check boxes go to the positive listener so their states can be read when it is
        // pressed; the order is no tips, then clear history.
        builder.setPositiveButton(CheckboxDialog.activity.getString(R.string.exit),new PositiveButtonListener(noTipsCheckBox,clearHistoryCheckBox) );



        builder.setView(view);
        dialog=builder.create();
        // keep the dialog open when touched outside
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
