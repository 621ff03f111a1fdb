package app.ui.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

// Counts the earnings shown in the text up to the animated value
public class EarningsTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public EarningsTextUpdater(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        textView.setText(String.valueOf(animation.getAnimatedValue()));
    }
}
