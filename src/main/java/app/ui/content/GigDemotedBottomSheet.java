/*
 * Shows a bottom sheet built from a UserCampaignData and a url, both assigned from outside and
 * kept across recreation through the saved-state bundle. initApp gets analytics and the tracker
 * from the ServiceComponent. createViewModel then uses that tracker to get the DashboardViewModel
 * scoped to the host activity. setupViews reads the "filter" query parameter from url, fills the
 * images and texts, picks the button label, logs the popup and attaches click listeners that each
 * receive this fragment.
 */
package app.ui.content;

import android.net.Uri;
import android.os.Bundle;

import app.comment.audio.DashboardViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.storage.PreferencesApi;
import app.ui.BaseViewModelFragment;
import app.ui.base.BaseViewModel;
import app.ui.binding.AlertBaseBinding;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.user.UserCampaignData;
import app.util.ImageBindingAdapters;

public class GigDemotedBottomSheet extends BaseViewModelFragment {
    /**
     * Must be set before setupViews runs, which reads it without a null check.
     */
    public UserCampaignData campaignData;
    /**
     * Not saved in the bundle, because setupViews derives it again from url each time.
     */
    public String filter;
    public String url;

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Large);
        // Non-null only when the fragment is recreated, so these two values come back from
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            campaignData = (UserCampaignData) savedInstanceState.getSerializable("campaignData");
            url = savedInstanceState.getString("url");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("campaignData", campaignData);
        outState.putString("url", url);
    }


    @Override
    public BaseViewModel createViewModel() {
        // Scoping to the activity gives every fragment of that activity the same instance, and it
        // depends on tracker already being set by initApp.
        return (DashboardViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), tracker).get(DashboardViewModel.class);
    }

    @Override
    public void observeData() {

    }

    @Override
    public void initApp(StarterApplication app, ProviderHolder holder) {
        ServiceComponent serviceComponent = (ServiceComponent) holder;
        analytics = serviceComponent.analyticsProvider.get();
        tracker = serviceComponent.buildServiceMap();
        final PreferencesApi preferencesApi = serviceComponent.preferencesProvider.get();

    }

    @Override
    public void setupViews() {
        ((AlertBaseBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        // For a url ending in "?filter=DEMOTED" this yields "DEMOTED".
        filter = Uri.parse(url).getQueryParameter("filter");
        getActivity();
        ImageBindingAdapters.loadImage(campaignData.getBackgroundImageUrl(), ((AlertBaseBinding) binding).backgroundImage, R.drawable.app_logo, true, ImageBindingAdapters.getScreenWidth(), 0);
        getActivity();
        // Sized to 30% of screen width, so a 1080 px screen gives (int) 324.0 = 324.
        ImageBindingAdapters.loadImage(campaignData.getImageUrl(), ((AlertBaseBinding) binding).imageView, R.drawable.app_logo, true, (int) (ImageBindingAdapters.getScreenWidth() * 0.3f), 0);
        ((AlertBaseBinding) binding).demotedText.setText(campaignData.getDescription());
        ((AlertBaseBinding) binding).bodyText.setText(campaignData.getTextBody());
        ((AlertBaseBinding) binding).headText.setText(campaignData.getTextHead());

        // The match is exact and case-sensitive, so any other value gets the create-content label.
        if (filter.equals("DEMOTED")) {
            ((AlertBaseBinding) binding).okayButton.setText(getString(R.string.okay_text));
        } else {
            ((AlertBaseBinding) binding).okayButton.setText(getString(R.string.create_content_now));
        }
        // With no support text, urlText keeps whatever text the layout gives it.
        if (campaignData.getSupportURLText() != null) {
            ((AlertBaseBinding) binding).urlText.setText(campaignData.getSupportURLText());
        }

        analytics.logPopupShown("GigDemotedBottomSheet", campaignData.getDescription(), "okay");
        ((AlertBaseBinding) binding).okayButton.setOnClickListener(new GigDemotedOkayListener(this));
        ((AlertBaseBinding) binding).crossButton.setOnClickListener(new GigDemotedCloseListener(this));
        ((AlertBaseBinding) binding).urlText.setOnClickListener(new GigDemotedClickListener(this));
    }

    @Override
    public String screenTitle() {
        return "GigDemotedBottomSheet";
    }


    @Override
    public int layoutId() {
        return R.layout.gig_demoted_bottom_sheet;
    }
}
