package com.velverex.creator.common.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velverex.creator.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageBindingAdapters;

public class VisualizerView extends View {

    public static final int barWidth = ImageBindingAdapters.dpToPx(3.4f);            // width of each line
    public static final int barSpacing = ImageBindingAdapters.dpToPx(1);

    public List<Float> amplitudes;         // amplitudes for line lengths
    public int viewHeight;        // height of this View
    public int viewWidth;         // width of this View
    public Paint paint;            // Paint for drawing custom view

    // constructor
    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.text_color_hint));
    }

    // called when the dimensions of the View change
    @Override
    public void onSizeChanged(int width, int height, int oldw,
                              int oldh) {
        viewWidth = width; // new width of this View
        viewHeight = height; // new height of this View
        amplitudes = new ArrayList<>(viewWidth / barWidth);
    }

    // adds the newest amplitude at the right edge, dropping the oldest once the view is full
    public void addAmplitude(float amplitude) {
        if (amplitudes == null) return;
        amplitudes.add(amplitude);
        if (amplitudes.size() * (barWidth + barSpacing) >= viewWidth) {
            amplitudes.remove(0);
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (amplitudes == null) return;
        int middle = viewHeight / 2; // get the middle of the View
        int i = amplitudes.size(); // bars still to draw, counted from the right edge

        // Draw the line.
        for (Float amplitude: amplitudes) {
            amplitude = amplitude/30;
            float halfAmp = amplitude / 2;
            float val1 = viewWidth - barWidth*i- barSpacing*i;
            double val2 = Math.max(middle - halfAmp, viewHeight - ImageBindingAdapters.dpToPx(180));
            float val3 = val1+barWidth;
            double val4 = Math.min(middle + halfAmp, viewHeight);
            canvas.drawOval(val1, (float)val2, val3, (float)val4, paint);
            i--;
        }
    } // end method onDraw
}
