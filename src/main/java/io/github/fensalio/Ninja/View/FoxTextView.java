package io.github.fensalio.Ninja.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import io.github.fensalio.Ninja.Browser.ThemeUtils;

/**
 * A TextView that switches its text colour between day and night mode.
 */
public class FoxTextView extends TextView {

    public FoxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNightMode(boolean nightMode) {
        applyTextColor(ThemeUtils.getTextColor(getContext(), nightMode));
    }

    public void applyTextColor(int color) {
        setTextColor(color);
    }
}
