package io.github.fensalio.Ninja.View;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts; ToastUtils hands on to this class.
 */
public class ToastHelper {

    public static void show(Context context, int stringId) {
        show(context, context.getString(stringId));
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
