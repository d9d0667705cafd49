package com.igaworks.adpopcorn.pluslock.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

/**
 * A ProgressBar's progress drawable that shows its level (0 to 10000) as a ring, clockwise from
 * the top, shaded from the first colour to the last along the ring.
 */
public class ProgressStyle extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[]{0xFFFFFFFF, 0xFFFFFFFF};
    private float strokeWidth = 1.0f;

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidateSelf();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float inset = this.strokeWidth / 2.0f;
        RectF ring = new RectF(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        SweepGradient shader = new SweepGradient(ring.centerX(), ring.centerY(), this.colors, null);
        this.paint.setShader(shader);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        canvas.save();
        // The gradient starts at 3 o'clock; turning the canvas starts both ring and shade at the top.
        canvas.rotate(-90.0f, ring.centerX(), ring.centerY());
        canvas.drawArc(ring, 0.0f, 360.0f * getLevel() / 10000.0f, false, this.paint);
        canvas.restore();
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
