package io.github.fensalio.Ninja.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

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
        View view= inflater.inflate(2130903064,null);
        CheckBox addonCheckBox =(CheckBox)view.findViewById(2131361922);
        CheckBox consentCheckBox=(CheckBox)view.findViewById(2131361923);

        AlertDialog.Builder builder = new AlertDialog.Builder(CheckboxDialog.activity);
        builder.setTitle(CheckboxDialog.activity.getString(2131296514));
        builder.setNegativeButton(CheckboxDialog.activity.getString(2131296512),new NegativeButtonListener());
        // Both check boxes go to the positive listener so their states can be read when it is
        // pressed; the order is consent, then addon.
        builder.setPositiveButton(CheckboxDialog.activity.getString(2131296513),new PositiveButtonListener(consentCheckBox,addonCheckBox) );



        builder.setView(view);
        dialog=builder.create();
        // keep the dialog open when touched outside
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
