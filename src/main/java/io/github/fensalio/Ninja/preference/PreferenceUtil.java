package io.github.fensalio.Ninja.preference;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Options in the default SharedPreferences, written by the screens that change them; each is
 * false until set.
 */
public class PreferenceUtil {
    public static final String NIGHT_MODE = "night_mode";
    // Full screen.
    public static final String IMAGE_OPTION = "image_option";
    // Privacy.
    public static final String JAVASCRIPT_OPTION = "javascript_option";

    private static boolean get(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static boolean isNightMode(Context context) {
        return get(context, NIGHT_MODE);
    }

    public static boolean isImageOptionSet(Context context) {
        return get(context, IMAGE_OPTION);
    }

    public static boolean isJavaScriptOptionSet(Context context) {
        return get(context, JAVASCRIPT_OPTION);
    }
}
