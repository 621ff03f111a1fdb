/*
 * Shows a sheet with a gig's head text, body text, coin count and two images to the user who won
 * it. initApp fills analytics, tracker and prefs before createViewModel and setupViews read them.
 * The winner object is written to and read back from the saved-state bundle under "winner" so it
 * survives recreation. setupViews removes GIGID, sets ISGIGWINNER to false, logs the popup, fills
 * the views and attaches close and view-more listeners that receive this fragment.
 */
package app.ui.content;

import android.os.Bundle;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.GigWinnerPojo;

import app.comment.audio.DashboardViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.BaseViewModelFragment;
import app.ui.binding.BaseGigCardBinding;
import androidx.lifecycle.ViewModelProviders;

public class GigWinnerSheet extends BaseViewModelFragment<BaseGigCardBinding, DashboardViewModel> {
    @Override
    public int layoutId() {
        return R.layout.gig_winning_bottom_sheet;
    }

    @Override
    public String screenTitle() {
        return "GigWinningCongratulationFragment";
    }

    @Override
    public int variableId() {
        return 13;
    }

    public PreferencesApi prefs;
    /**
     * Set from outside on a fresh instance; setupViews reads it directly, so it must be non-null
     * by then.
     */
    public GigWinnerPojo winner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Large);
        if (savedInstanceState != null) {
            // Reads back the value stored by onSaveInstanceState; with a null bundle the field is
            // left untouched.
            winner = (GigWinnerPojo) savedInstanceState.getSerializable("winner");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("winner", winner);
    }

    @Override
    public DashboardViewModel createViewModel() {
        // An activity-scoped provider means this sheet shares its DashboardViewModel with other
        // fragments of the same activity.
        return ViewModelProviders.of(getActivity(), tracker).get(DashboardViewModel.class);
    }


    @Override
    public void observeData() {

    }

    @Override
    public void setupViews() {
        // The following preference calls cast prefs to PreferencesStore and fail with
        // ClassCastException if the injected object is another type.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        ((PreferencesStore) prefs).remove("GIGID");
        ((PreferencesStore) prefs).putBoolean("ISGIGWINNER", false);

        analytics.logPopupShown("GigWinnerBottomSheet", this.winner.getTextHead(), "view_more_gigs");
        GigWinnerPojo winner = this.winner;
        binding.headText.setText(winner.getTextHead());
        binding.bodyText.setText(winner.getTextBody());
        // String.valueOf makes setText receive text, since an int passed directly would be read as
        // a string resource id.
        binding.coinsText.setText(String.valueOf(winner.getGigCoins()));
        // Both images load asynchronously through Picasso, with no completion callback.
        com.squareup.picasso.Picasso.get().load(winner.getImageUrl()).into(binding.imageView, null);
        com.squareup.picasso.Picasso.get().load(winner.getBackgroundImageUrl()).into(binding.backgroundImage, null);

        binding.closeButton.setOnClickListener(new CrossClickListener(this));
        binding.viewMoreButton.setOnClickListener(new ViewMoreGigsClickListener(this));
    }

    @Override
    public void initApp(StarterApplication application, ProviderHolder appComponent) {
        analytics = ((ServiceComponent)appComponent).networkStatusProvider.get();
        tracker = ((ServiceComponent)appComponent).buildServiceMap();
        prefs = ((ServiceComponent)appComponent).settingsProvider.get();
    }
}
