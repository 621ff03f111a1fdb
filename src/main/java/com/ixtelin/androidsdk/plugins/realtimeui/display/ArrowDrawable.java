/*
 * Draws a filled, anti-aliased six-point outline that spans its bounds in one colour and a fixed
 * alpha, with a tip as deep as half the height. The path is rebuilt from the current bounds on
 * every draw, so a bounds change only needs an invalidate.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;

public class ArrowDrawable extends BaseTooltipDrawable {
    private Paint paint;
    private boolean pointsUp;
    private Path path;

    public ArrowDrawable(String color, double alpha, boolean pointsUp) {
        this.pointsUp = pointsUp;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.parseColor(color));
        // alpha is a 0 to 1 fraction scaled to the paint's 0 to 255 range, so 0.5 gives 127.
        // Color.parseColor throws IllegalArgumentException for an unparseable colour string.
        paint.setAlpha((int) (255 * alpha));
        path = new Path();
    }

    private void buildPath(Rect bounds) {
        final int left = bounds.left;
        final int top = bounds.top;
        final int right = bounds.right;
        final int bottom = bounds.bottom;
        int height = Math.abs(top - bottom);
        path.reset();
        // For bounds 0,0,100,20 the tip depth is 10. With pointsUp the path runs
        // (0,10),(10,0),(100,0),(100,20),(10,20), putting the tip at the left middle. Otherwise it
        // runs (0,0),(90,0),(100,10),(90,20),(0,20), putting the tip at the right middle.
        if (pointsUp) {
            path.moveTo(left, top + height / 2f);
            path.lineTo(left + height / 2f, top);
            path.lineTo((float) right, (float) top);
            path.lineTo((float) right, (float) bottom);
            path.lineTo(left + height / 2f, (float) bottom);
            path.lineTo((float) left, top + height / 2f);
        } else {
            path.moveTo((float) left, (float) top);
            path.lineTo((float) right - height / 2f, (float) top);
            path.lineTo((float) right, top + height / 2f);
            path.lineTo((float) right - height / 2f, (float) bottom);
            path.lineTo((float) left, (float) bottom);
            path.lineTo((float) left, (float) top);
        }
    }

    // force redraw the drawable
    public void refresh() {
        // Empty bounds are skipped, so nothing is rebuilt or invalidated before the drawable has a
        // size.
        if (!getBounds().isEmpty()) {
            buildPath(getBounds());
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        buildPath(getBounds());
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public void onBoundsChange(Rect bounds) {
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
