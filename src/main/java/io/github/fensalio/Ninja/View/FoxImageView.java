package io.github.fensalio.Ninja.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import io.github.fensalio.Ninja.Browser.ThemeUtils;

/**
 * An ImageView whose icon is tinted with the day or night text colour.
 */
public class FoxImageView extends ImageView {

    public FoxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNightMode(boolean nightMode) {
        setColorFilter(ThemeUtils.getTextColor(getContext(), nightMode));
    }
}
