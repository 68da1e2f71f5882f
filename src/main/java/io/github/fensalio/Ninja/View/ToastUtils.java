package io.github.fensalio.Ninja.View;

import android.content.Context;

/**
 * The same toast as ToastHelper, under the name the activities use.
 */
public class ToastUtils {

    public static void show(Context context, int stringId) {
        ToastHelper.show(context, stringId);
    }
}
