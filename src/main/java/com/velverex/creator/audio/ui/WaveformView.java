package com.velverex.creator.audio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velverex.creator.R;

// Draws the loudness of a SoundFile, one column per pixel, with the selected range and the playback position, and
// converts between pixels and seconds at the current zoom.
public class WaveformView extends View {

    public interface WaveformListener {
        void waveformTouched(int position);
    }

    public SoundFile soundFile;
    public WaveformListener listener;
    public double pixelsPerFrame = 1.0;
    public int offset;
    public int selectionStart;
    public int selectionEnd;
    public int playbackPos = -1;
    public Paint wavePaint;
    public Paint selectedPaint;
    public Paint playbackPaint;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint = new Paint();
        wavePaint.setColor(ContextCompat.getColor(context, R.color.text_color_hint));
        selectedPaint = new Paint();
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
        playbackPaint = new Paint();
        playbackPaint.setColor(0xffff0000);
        playbackPaint.setStrokeWidth(2f);
    }

    public void setSoundFile(SoundFile soundFile) {
        this.soundFile = soundFile;
        pixelsPerFrame = 1.0;
        offset = 0;
        invalidate();
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public int maxPos() {
        return soundFile == null ? 0 : (int) (soundFile.getNumFrames() * pixelsPerFrame);
    }

    public double toSeconds(int pixels) {
        if (soundFile == null) return 0;
        return pixels / pixelsPerFrame * soundFile.getSamplesPerFrame() / soundFile.getSampleRate();
    }

    public int secondsToPixels(double seconds) {
        if (soundFile == null) return 0;
        return (int) Math.round(seconds * soundFile.getSampleRate() / soundFile.getSamplesPerFrame() * pixelsPerFrame);
    }

    public void setParameters(int start, int end, int offset) {
        this.selectionStart = start;
        this.selectionEnd = end;
        this.offset = offset;
        invalidate();
    }

    public void setPlayback(int pos) {
        playbackPos = pos;
        invalidate();
    }

    public boolean canZoomIn() {
        return pixelsPerFrame < 8;
    }

    public boolean canZoomOut() {
        return pixelsPerFrame > 0.125;
    }

    public void zoomIn() {
        if (canZoomIn()) {
            pixelsPerFrame *= 2;
            invalidate();
        }
    }

    public void zoomOut() {
        if (canZoomOut()) {
            pixelsPerFrame /= 2;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.waveformTouched(offset + (int) event.getX());
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (soundFile == null) return;
        int[] gains = soundFile.getFrameGains();
        int middle = getHeight() / 2;
        for (int x = 0; x < getWidth(); x++) {
            int pos = offset + x;
            int frame = (int) (pos / pixelsPerFrame);
            if (frame >= gains.length) break;
            float half = Math.min(middle, gains[frame] * middle / 128f);
            Paint paint = pos >= selectionStart && pos < selectionEnd ? selectedPaint : wavePaint;
            canvas.drawLine(x, middle - half, x, middle + half + 1, paint);
        }
        if (playbackPos >= offset && playbackPos < offset + getWidth()) {
            canvas.drawLine(playbackPos - offset, 0, playbackPos - offset, getHeight(), playbackPaint);
        }
    }
}
