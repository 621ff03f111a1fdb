/*
 * Wraps one ValueAnimator that runs from 0 to 1 and exposes fluent setters that each configure it
 * and return the builder. Calls can therefore be chained, and getAnimator hands back that same
 * instance for the caller to start.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class AnimatorBuilder {
    private ValueAnimator animator;

    public AnimatorBuilder() {
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    public AnimatorBuilder setRepeatCount(int repeatCount) {
        animator.setRepeatCount(repeatCount);
        return this;
    }

    public AnimatorBuilder setStartDelay(long startDelay) {
        animator.setStartDelay(startDelay);
        return this;
    }

    public AnimatorBuilder setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public AnimatorBuilder setUpdateListener(final UpdateListener listener) {
        // Each call adds another listener rather than replacing one, so repeated calls stack. Each
        // frame's animated value is unboxed to a float before it is passed on.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.onUpdate((float) animation.getAnimatedValue());
            }
        });
        return this;
    }

    public AnimatorBuilder setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public interface UpdateListener {
        public void onUpdate(float value);
    }
}
