package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

// Picasso transformation: the image scaled down by sampling, then blurred by radius pixels
// (the platform blur takes at most 25)
public final class BlurTransformation implements Transformation {
    public static final int MAX_RADIUS = 25;

    public final Context context;
    public final int radius;
    public final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.context = context.getApplicationContext();
        this.radius = radius;
        this.sampling = Math.max(sampling, 1);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = Math.max(source.getWidth() / sampling, 1);
        int height = Math.max(source.getHeight() / sampling, 1);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0f, 0f, paint);

        RenderScript renderScript = RenderScript.create(context);
        try {
            Allocation input = Allocation.createFromBitmap(renderScript, output);
            Allocation blurred = Allocation.createTyped(renderScript, input.getType());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setInput(input);
            blur.setRadius(Math.min(Math.max(radius, 1), MAX_RADIUS));
            blur.forEach(blurred);
            blurred.copyTo(output);
        } finally {
            renderScript.destroy();
        }
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        return "blur(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
