package io.github.fensalio.Ninja.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Shows the screenshot; a finger outlines a part of it, drawn over the shot. A tap, or the finger
 * lifting, clicks the view.
 */
public class FreeCutView extends ImageView {
    // In the shot's own pixels.
    private final Path outline = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private boolean drawing;

    public FreeCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.RED);
        this.paint.setStrokeWidth(4);
    }

    /**
     * Removes the outline, so that the user draws again.
     */
    public void clear() {
        this.outline.reset();
        invalidate();
    }

    /**
     * The outline's bounding box of shot, what lies outside the outline transparent; the whole
     * shot when nothing is outlined.
     */
    public Bitmap cut(Bitmap shot) {
        RectF bounds = new RectF();
        this.outline.computeBounds(bounds, true);
        Rect box = new Rect();
        bounds.roundOut(box);
        if (box.isEmpty() || !box.intersect(0, 0, shot.getWidth(), shot.getHeight())) {
            return shot;
        }
        Bitmap part = Bitmap.createBitmap(box.width(), box.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(part);
        canvas.translate(-box.left, -box.top);
        canvas.clipPath(this.outline);
        canvas.drawBitmap(shot, 0, 0, null);
        return part;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Matrix toShot = new Matrix();
        getImageMatrix().invert(toShot);
        float[] point = {event.getX(), event.getY()};
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                this.drawing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move past the touch slop starts a new outline; a tap keeps the old one.
                if (!this.drawing && (Math.hypot(point[0] - this.downX, point[1] - this.downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    this.drawing = true;
                    float[] start = {this.downX, this.downY};
                    toShot.mapPoints(start);
                    this.outline.reset();
                    this.outline.moveTo(start[0], start[1]);
                }
                if (this.drawing) {
                    toShot.mapPoints(point);
                    this.outline.lineTo(point[0], point[1]);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                this.outline.close();
                invalidate();
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.concat(getImageMatrix());
        canvas.drawPath(this.outline, this.paint);
        canvas.restore();
    }
}
