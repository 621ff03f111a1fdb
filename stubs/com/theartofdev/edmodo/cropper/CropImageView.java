// Stand-in for com.theartofdev.edmodo.cropper CropImageView: shows a bitmap with a crop window the user moves
// (drag inside) or resizes (drag a corner), optionally with a fixed aspect ratio and 3x3 guidelines, and
// returns the part of the bitmap under the window. Also holds the Guidelines choices and CropResult.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** The outcome of a crop: the source image, the saved cropped image, or the error. */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final Rect cropRect;

        public CropResult(Uri originalUri, Uri uri, Exception error, Rect cropRect) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropRect = cropRect;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        /** The cropped image's file. */
        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        /** The crop window in the source image's pixels. */
        public Rect getCropRect() {
            return cropRect;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    private static final int MOVE = 1;
    private static final int CORNER = 2;

    private Bitmap bitmap;
    private final RectF crop = new RectF();
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private int touchMode;
    private float anchorX;
    private float anchorY;
    private float lastX;
    private float lastY;
    private final Paint dim = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guide = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        dim.setColor(0xAA000000);
        border.setColor(0xFFFFFFFF);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * density);
        guide.setColor(0x99FFFFFF);
        guide.setStrokeWidth(density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropWindow();
        updateTransform();
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /** Fixes the crop window to aspectRatioX : aspectRatioY. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) throw new IllegalArgumentException("aspect ratio must be > 0");
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = true;
        resetCropWindow();
        invalidate();
    }

    /** The crop window in the bitmap's pixels. */
    public Rect getCropRect() {
        if (bitmap == null) return null;
        Rect rect = new Rect(Math.round(crop.left), Math.round(crop.top), Math.round(crop.right), Math.round(crop.bottom));
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    /** The part of the bitmap under the crop window, scaled down to fit inside reqWidth x reqHeight if larger. */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        Rect rect = getCropRect();
        if (rect == null || rect.isEmpty()) return null;
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        if (reqWidth > 0 && reqHeight > 0 && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
            float s = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * s)),
                    Math.max(1, Math.round(cropped.getHeight() * s)), true);
        }
        return cropped;
    }

    /** The largest window (of the fixed ratio, if any) inside the middle 80% of the bitmap. */
    private void resetCropWindow() {
        if (bitmap == null) return;
        float width = bitmap.getWidth() * 0.8f;
        float height = bitmap.getHeight() * 0.8f;
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            if (width / height > ratio) width = height * ratio;
            else height = width / ratio;
        }
        float left = (bitmap.getWidth() - width) / 2f;
        float top = (bitmap.getHeight() - height) / 2f;
        crop.set(left, top, left + width, top + height);
    }

    private void updateTransform() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2f;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTransform();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
        float left = offsetX + crop.left * scale;
        float top = offsetY + crop.top * scale;
        float right = offsetX + crop.right * scale;
        float bottom = offsetY + crop.bottom * scale;
        canvas.drawRect(0, 0, getWidth(), top, dim);
        canvas.drawRect(0, bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, top, left, bottom, dim);
        canvas.drawRect(right, top, getWidth(), bottom, dim);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touchMode != 0)) {
            for (int i = 1; i < 3; i++) {
                float x = left + (right - left) * i / 3f;
                float y = top + (bottom - top) * i / 3f;
                canvas.drawLine(x, top, x, bottom, guide);
                canvas.drawLine(left, y, right, y, guide);
            }
        }
        canvas.drawRect(left, top, right, bottom, border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float x = (event.getX() - offsetX) / scale;
        float y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = 24 * density / scale;
                float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.left, crop.bottom}, {crop.right, crop.bottom}};
                touchMode = 0;
                for (float[] corner : corners) {
                    if (Math.abs(x - corner[0]) <= slop && Math.abs(y - corner[1]) <= slop) {
                        touchMode = CORNER;
                        anchorX = corner[0] == crop.left ? crop.right : crop.left;
                        anchorY = corner[1] == crop.top ? crop.bottom : crop.top;
                    }
                }
                if (touchMode == 0 && crop.contains(x, y)) touchMode = MOVE;
                lastX = x;
                lastY = y;
                invalidate();
                return touchMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) moveBy(x - lastX, y - lastY);
                else if (touchMode == CORNER) resizeTo(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = 0;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(-crop.left, Math.min(dx, bitmap.getWidth() - crop.right));
        dy = Math.max(-crop.top, Math.min(dy, bitmap.getHeight() - crop.bottom));
        crop.offset(dx, dy);
    }

    /** Moves the dragged corner to (x, y), the opposite corner staying put. */
    private void resizeTo(float x, float y) {
        float min = Math.min(40f, Math.min(bitmap.getWidth(), bitmap.getHeight()));
        float roomX = x >= anchorX ? bitmap.getWidth() - anchorX : anchorX;
        float roomY = y >= anchorY ? bitmap.getHeight() - anchorY : anchorY;
        float width = Math.min(Math.max(Math.abs(x - anchorX), min), roomX);
        float height = Math.min(Math.max(Math.abs(y - anchorY), min), roomY);
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            width = Math.min(width, roomY * ratio);
            height = width / ratio;
        }
        float left = x >= anchorX ? anchorX : anchorX - width;
        float top = y >= anchorY ? anchorY : anchorY - height;
        crop.set(left, top, left + width, top + height);
    }
}
