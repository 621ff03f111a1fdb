/*
 * Watches the rating value and pushes any value below one back up to one on the bar, so feedback
 * always carries at least a single star; values of one or more are left unchanged.
 */
package app.ui.content;

import app.ui.binding.RatingFeedbackBinding;

public final class RatingObserver2 implements androidx.lifecycle.Observer {
    public final RatingFeedbackFragment fragment;

    public RatingObserver2(final RatingFeedbackFragment pRatingFeedbackFragment) {
        this.fragment = pRatingFeedbackFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        RatingFeedbackFragment fragment = this.fragment;
        Float rating = (Float) o;
        // the rating never goes below one star
        if (rating < 1.0F) {
            ((RatingFeedbackBinding) fragment.binding).ratingBar.setRating(1.0F);
        }
    }
}
