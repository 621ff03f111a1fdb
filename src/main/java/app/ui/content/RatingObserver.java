/*
 * Observer that keeps RateNowBottomSheet's rating bar, icon and title in step with each rating
 * value.
 */
package app.ui.content;

import androidx.lifecycle.Observer;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.Objects;

import app.content.RatingViewModel;
import app.ui.binding.RatingBinding;

public final class RatingObserver implements Observer {
    public final RateNowBottomSheet sheet;

    @Override
    public final void onChanged(Object obj) {
        RateNowBottomSheet rateNowBottomSheet = this.sheet;
        Float rating = (Float) obj;
        Objects.requireNonNull(rateNowBottomSheet);
        // A rating under 1.0, for example 0.5, sets the bar back to 1.0. The icon and title below
        // come from the view model's getRatingState, not from the value passed in. A null value
        // throws when it is unboxed.
        if (rating.floatValue() < 1.0f) {
            ((RatingBinding) rateNowBottomSheet.binding).ratingBar.setRating(1.0f);
        }
        ((RatingBinding) rateNowBottomSheet.binding).iconView.setImageDrawable(VectorDrawableCompat.create(rateNowBottomSheet.getResources(), ((RatingViewModel) rateNowBottomSheet.viewModel).getRatingState().iconRes, null));
        ((RatingBinding) rateNowBottomSheet.binding).titleText.setText(((RatingViewModel) rateNowBottomSheet.viewModel).getRatingState().text);
    }

    public RatingObserver(RateNowBottomSheet rateNowBottomSheet) {
        this.sheet = rateNowBottomSheet;
    }
}
