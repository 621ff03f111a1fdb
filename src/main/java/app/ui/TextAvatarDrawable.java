/*
 * Drawable that draws a fixed string in bold, blue, 36px text, centred horizontally in its bounds.
 * Alpha and colour filter are both applied through its single Paint.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TextAvatarDrawable extends Drawable {
    public final String text;
    public final Paint paint;

    public TextAvatarDrawable(String text) {
        this.text = text;
        paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setTextSize(36f);

        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public int getOpacity() {
        // Translucent because only the glyphs are painted and the rest of the bounds stays
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // centerY is used as the text baseline, so the glyphs sit above the vertical centre rather
        // than being centred on it.
        canvas.drawText(text, 0, text.length(), bounds.centerX(), bounds.centerY(), paint);
    }

}
