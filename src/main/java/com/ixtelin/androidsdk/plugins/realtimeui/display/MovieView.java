/*
 * Loops a decoded animated image stretched over the view; setMovie decodes it, and onDraw picks
 * each frame from time elapsed since the first draw, then invalidates to keep redrawing.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.view.View;

import java.io.InputStream;

public class MovieView extends View {

    private Movie movie;
    private long   startTime;

    public MovieView(Context context) {
        super(context);
        startTime = 0;
        setFocusable(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        canvas.drawColor(Color.TRANSPARENT);

        // A zero startTime means no frame has been drawn yet.
        if(startTime == 0) // first time
            startTime = now;

        if (movie != null) {
            // Zero duration falls back to 1000 ms, avoiding modulo by zero; duration 500 with 1200
            // ms elapsed shows the frame at 200 ms.
            final int secondsPerLoop = (movie.duration() == 0) ? 1000 : movie.duration();
            final int relTime = (int)((now - startTime) % secondsPerLoop);
            movie.setTime(relTime);
            int w = this.getWidth();
            int h = this.getHeight();

            float scaleX = (float) w / (float) movie.width();
            float scaleY = (float) h / (float) movie.height();
            // Separate X and Y factors stretch the image without keeping its aspect ratio.
            canvas.scale(scaleX, scaleY);
            movie.draw(canvas, 1f, 1f);
            this.invalidate();
        }
    }

    public void setMovie(InputStream stream) {
        movie = Movie.decodeStream(stream);
        this.invalidate();
    }
}
