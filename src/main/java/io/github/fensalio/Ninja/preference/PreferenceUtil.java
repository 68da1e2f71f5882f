/*
 * Reads three boolean options from the default SharedPreferences by key, through one private
 * helper.
 */
package io.github.fensalio.Ninja.preference;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Options in the default SharedPreferences, written by the screens that change them; each is
 * false until set.
 */
public class PreferenceUtil {
    public static final String NIGHT_MODE = "night_mode";
    /**
     * The stored key strings differ from the constant names, and values already saved depend on
     * these strings staying as they are.
     */
    public static final String FULL_SCREEN = "image_option";
    public static final String PRIVACY_MODE = "javascript_option";

    /**
     * Looks the preferences up on each call instead of keeping the value.
     */
    private static boolean get(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static boolean isNightMode(Context context) {
        return get(context, NIGHT_MODE);
    }

    public static boolean isFullScreen(Context context) {
        return get(context, FULL_SCREEN);
    }

    public static boolean isPrivacyMode(Context context) {
        return get(context, PRIVACY_MODE);
    }
}
