/*
 * Sends a message to the Android debug log under a tag.
 */
package io.github.fensalio.Ninja.Utils;

import android.util.Log;

public class LogUtils {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
