/*
 * Collects app rating feedback in a dialog whose style and theme are set in onCreate. Its
 * RatingViewModel is taken from the activity, and the selected rating in it is observed through
 * RatingObserver2 once binding is done. The cross, edit and submit buttons all route to onClick,
 * which closes the sheet, switches to RateAppFragment, or sends the feedback and records that the
 * rate dialog should no longer be shown.
 */
package app.ui.content;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import app.content.RatingViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.storage.PreferencesStore;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.RatingFeedbackBinding;

public class RatingFeedbackFragment extends BaseViewModelFragment implements View.OnClickListener {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Transparent);
    }

    @Override
    public void initApp(StarterApplication starterApplication, ProviderHolder providerHolder) {
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        analytics = serviceComponent.analyticsProvider.get();
        // tracker holds the view model factory that createViewModel passes to ViewModelProviders.
        tracker = serviceComponent.buildServiceMap();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_rating_feedback_v3;
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Activity scope means the same RatingViewModel instance is returned to every fragment of
        // this activity that asks for it.
        return (RatingViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker).get(RatingViewModel.class);
    }

    @Override
    public void setupViews() {
        ((RatingFeedbackBinding) binding).crossButton.setOnClickListener(this);
        ((RatingFeedbackBinding) binding).submitButton.setOnClickListener(this);
        ((RatingFeedbackBinding) binding).editRatingButton.setOnClickListener(this);
    }

    @Override
    public void observeData() {
        ((RatingFeedbackBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public String screenTitle() {
        return "RatingFeedbackFragmentV3";
    }

    @Override
    public void afterBinding() {
        ((RatingViewModel) viewModel).getSelectedOption().observe(getViewLifecycleOwner(), new RatingObserver2(this));
    }

    @Override
    public void onClick(View clickedView) {
        int id = clickedView.getId();
        if (id != R.id.cross_button) {
            if (id != R.id.edit_rating_button) {
                if (id == R.id.submit_button) {
                    // The branch is chosen from the view model's selected option, while the
                    // message text uses the rating bar's value; both submit branches then store
                    // "NO" under SHOW_RATE_APP_DIALOG.
                    int selectedRating = ((RatingViewModel) viewModel).getSelectedOption().getValue().intValue();
                    // Low ratings send feedback by message, high ratings go to the store page
                    if (selectedRating <= 3) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("*").append(StarterApplication.appContext.getString(R.string.rating)).append(": ").append(((RatingFeedbackBinding) binding).ratingBar.getRating()).append("*").append("\n\n").append(((RatingFeedbackBinding) binding).inputField.getText().toString());
                        app.util.ImageBindingAdapters.openWhatsApp(getActivity(), "+910000000000", sb.toString());
                    } else {
                        startActivity(app.misc.ScreenIntents.rateAppIntent());
                        Toast.makeText(getActivity(), R.string.scroll_down_to_rate_us, Toast.LENGTH_LONG).show();
                    }
                    ((PreferencesStore) ((RatingViewModel) viewModel).session).putString("SHOW_RATE_APP_DIALOG", "NO");
                }
            } else {
                // Dismisses this sheet before showing RateAppFragment as a new bottom sheet.
                dismiss();
                app.util.ImageBindingAdapters.showBottomSheet(getActivity(), new RateAppFragment());
            }
        } else {
            dismiss();
        }
    }

}
