package io.github.fensalio.Ninja.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screen sizes and drawing a view into a bitmap.
 */
public class ViewUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Lays the view out at width x height and draws it into a new bitmap, then puts the view back
     * where it was. With scroll the bitmap starts at the view's scroll position, else at its top.
     */
    public static Bitmap captureBitmap(View view, int width, float height, boolean scroll, Bitmap.Config config) {
        int left = view.getLeft();
        int top = view.getTop();
        int right = view.getRight();
        int bottom = view.getBottom();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) height, View.MeasureSpec.EXACTLY));
        view.layout(left, top, left + width, top + (int) height);

        Bitmap bitmap = Bitmap.createBitmap(width, (int) height, config);
        Canvas canvas = new Canvas(bitmap);
        if (scroll) {
            canvas.translate(-view.getScrollX(), -view.getScrollY());
        }
        view.draw(canvas);

        view.layout(left, top, right, bottom);
        return bitmap;
    }
}
