package app.content;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.BaseViewModel;
import app.storage.PreferencesApi;

import java.util.List;

public class RatingViewModel extends BaseViewModel {

    public MutableLiveData<Float> selectedRating = new MutableLiveData(5f);
    public List<RatingOption> options;
    public PreferencesApi session;

    public RatingViewModel(PreferencesApi session) {
        super();
        this.options = new RatingOptions(this);
        this.session = session;
    }

    public RatingOption getSelectedOption() {
        return options.get(Math.max(((int) selectedRating.getValue().floatValue() - 1), 0));
    }

    public static class RatingOption {
        public int iconRes;
        public String label;

        public RatingOption(float rating, int iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }
    }
}
