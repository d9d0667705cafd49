/*
 * onDraw builds the rounded outline from the view's current size on each draw, so it follows
 * resizes, and reuses that rectangle for the border.
 */
package com.igaworks.adpopcorn.pluslock.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * An ImageView clipped to a rectangle with rounded corners, with an optional border along them.
 */
public class RoundedImageView extends ImageView {
    private float cornerRadius = 0.0f;
    private ColorStateList borderColor = null;
    private float borderWidth = 0.0f;

    public RoundedImageView(Context context, float cornerRadius) {
        super(context);
        this.cornerRadius = cornerRadius;
    }

    public RoundedImageView(Context context, float cornerRadius, ColorStateList borderColor, float borderWidth) {
        super(context);
        this.cornerRadius = cornerRadius;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        Path clip = new Path();
        clip.addRoundRect(bounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        // Saving before the clip and restoring after super.onDraw confines the clip to the image,
        // so the border below is not cut by it.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        // Both are needed: the first constructor leaves the colour null and the width 0, so a view
        // built with it never draws a border.
        if (this.borderColor != null && this.borderWidth > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(this.borderWidth);
            paint.setColor(this.borderColor.getColorForState(getDrawableState(), this.borderColor.getDefaultColor()));
            // Moving each edge in by half the stroke width keeps the whole stroke inside the view:
            // a 4 px border is centred 2 px in and spans 0 to 4 px.
            bounds.inset(this.borderWidth / 2, this.borderWidth / 2);
            canvas.drawRoundRect(bounds, this.cornerRadius, this.cornerRadius, paint);
        }
    }
}
