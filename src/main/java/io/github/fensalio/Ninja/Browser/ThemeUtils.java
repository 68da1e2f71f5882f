/*
 * Picks the day or night text colour resource; the one-argument form reads the stored night-mode
 * option, the other takes it from the caller.
 */
package io.github.fensalio.Ninja.Browser;

import android.content.Context;

import io.github.fensalio.Ninja.R;
import io.github.fensalio.Ninja.preference.PreferenceUtil;

/**
 * Colours that follow the night-mode option.
 */
public class ThemeUtils {

    public static int getTextColor(Context context) {
        return getTextColor(context, PreferenceUtil.isNightMode(context));
    }

    public static int getTextColor(Context context, boolean nightMode) {
        return context.getColor(nightMode ? R.color.fox_text_night : R.color.fox_text_day);
    }
}
