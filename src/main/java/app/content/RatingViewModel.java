/*
 * Keeps the star rating the user has chosen as LiveData, and maps it to the matching face and
 * label from RatingOptions.
 */
package app.content;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;
import app.storage.PreferencesApi;

import java.util.List;

public class RatingViewModel extends BaseViewModel {

    /**
     * Starts at 5f, so until a choice is made getRatingState returns the five-star entry.
     */
    public MutableLiveData<Float> selectedOption = new MutableLiveData<>(5f);
    public List<RatingOption> options;
    public PreferencesApi session;

    public RatingViewModel(PreferencesApi session) {
        super();
        this.options = new RatingOptions(this);
        this.session = session;
    }

    public MutableLiveData<Float> getSelectedOption() {
        return selectedOption;
    }

    // the face and words of the chosen number of stars
    public RatingOption getRatingState() {
        // The value is truncated to an int, shifted to a zero-based index and floored at 0. For
        // example, 3.7 becomes 3, giving index 2 ("fair"), and 0.5 becomes -1, which is raised to
        // index 0.
        return options.get(Math.max(((int) selectedOption.getValue().floatValue() - 1), 0));
    }

    public static class RatingOption {
        public int iconRes;
        public String text;

        public RatingOption(float rating, int iconRes, String label) {
            this.iconRes = iconRes;
            this.text = label;
        }
    }
}
