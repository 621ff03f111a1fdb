/*
 * Shows a sheet naming a gig winner, with the winner's avatar and the gig's head text, body text,
 * description and images. initApp fills analytics, tracker and prefs, which createViewModel and
 * setupViews read, so it has to run before them. The winner object survives recreation through the
 * saved-state bundle under the key "winner". Building the views also sets the stored ISGIGWINNER
 * flag to false and removes GIGID, logs a popup-shown event, and attaches two click listeners that
 * each receive this fragment.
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
import app.ui.binding.ContentItemBinding;
import androidx.lifecycle.ViewModelProviders;

public class GigNonWinnerSheet extends BaseViewModelFragment<ContentItemBinding, DashboardViewModel> {
    @Override
    public int layoutId() {
        return R.layout.gig_non_winner_bottom_sheet;
    }

    @Override
    public String screenTitle() {
        return "GigNonWinnerFragment";
    }

    @Override
    public int variableId() {
        return 13;
    }

    public PreferencesApi prefs;
    /**
     * Assigned in this class only from saved state, so a new instance needs it set from outside
     * before setupViews, which reads it without a null check.
     */
    public GigWinnerPojo winner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Large);
        if (savedInstanceState != null) {
            // On first creation the bundle is null, and the field keeps whatever the caller
            // assigned.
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
        // Scoping to the activity with the tracker factory makes every fragment of that activity
        // get the same DashboardViewModel instance.
        return ViewModelProviders.of(getActivity(), tracker).get(DashboardViewModel.class);
    }


    @Override
    public void observeData() {

    }

    @Override
    public void setupViews() {
        // The preference writes that follow need the injected prefs object to be a
        // PreferencesStore, or the casts throw ClassCastException.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ((PreferencesStore) prefs).putBoolean("ISGIGWINNER", false);
        ((PreferencesStore) prefs).remove("GIGID");

        GigWinnerPojo winner = this.winner;
        binding.statusText.setText(winner.getWinnerUserData().getName());
        binding.countText.setText(winner.getDescription());
        binding.subtitleText.setText(winner.getTextHead());
        binding.titleText.setText(winner.getTextBody());
        // Picasso loads each image asynchronously into its view; passing null means no completion
        // callback is run.
        com.squareup.picasso.Picasso.get().load(winner.getImageUrl()).into(binding.iconImage, null);
        com.squareup.picasso.Picasso.get().load(winner.getBackgroundImageUrl()).into(binding.imageView, null);
        com.squareup.picasso.Picasso.get().load(winner.getWinnerUserData().getProfileUrl()).into(binding.avatar, null);

        analytics.logPopupShown("GigNonWinnerBottomSheet", this.winner.getTextHead(), "view_more_gigs");
        binding.actionButton.setOnClickListener(new CrossButtonClickListener(this));
        binding.secondaryButton.setOnClickListener(new NonWinnerClickListener(this));
    }

    @Override
    public void initApp(StarterApplication application, ProviderHolder appComponent) {
        // The component must be a ServiceComponent; analytics comes from networkStatusProvider and
        // the view-model factory from buildServiceMap.
        analytics = ((ServiceComponent)appComponent).networkStatusProvider.get();
        tracker = ((ServiceComponent)appComponent).buildServiceMap();
        prefs = ((ServiceComponent)appComponent).settingsProvider.get();
    }
}
