package io.github.fensalio.Ninja.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.github.fensalio.Ninja.R;

/**
 * A LinearLayout that switches its background between day and night mode.
 */
public class FoxLinearLayout extends LinearLayout {

    public FoxLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNightMode(boolean nightMode) {
        setBackgroundColor(getContext().getColor(nightMode ? R.color.fox_background_night : R.color.fox_background_day));
    }
}
