/*
 * Copies the user's rating from a RatingFeedbackBinding2 rating bar back into the view model's
 * selected-option LiveData whenever the bar reports a change.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.content.RatingViewModel;

public class RatingChangeHandler implements InverseBindingListener {

    public final RatingFeedbackBinding2 ratingOwner;

    public RatingChangeHandler(RatingFeedbackBinding2 ratingOwner) {
        this.ratingOwner = ratingOwner;
    }

    @Override
    public void onChange() {
        float rating = ratingOwner.ratingBar.getRating();

        RatingViewModel viewModel = ratingOwner.viewModel;
        // Does nothing until the binding has a view model that returns a LiveData. setValue needs
        // the main thread, which is where rating bar callbacks arrive.
        if (viewModel != null) {
            MutableLiveData<Float> selectedOption = viewModel.getSelectedOption();
            if (selectedOption != null) {
                selectedOption.setValue(rating);
            }
        }
    }
}
