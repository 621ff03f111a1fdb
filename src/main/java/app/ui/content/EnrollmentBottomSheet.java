/*
 * Runs a bottom-sheet enrollment prompt. setupViews wires the clicks, requests verification
 * campaigns for the stored user, stores an enrolled flag and logs the popup. onClick toggles terms
 * acceptance, opens the terms page, or sends an enroll request and opens the campaign info
 * activity. The campaignId field is passed to every analytics call.
 */
package app.ui.content;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.CampaignInfoActivity;
import com.velverex.data.model.Resource;
import com.velverex.data.model.campaign.EnrollChannelRequest;
import com.velverex.data.model.user.UserPojo;

import app.util.ImageBindingAdapters;
import app.content.AuthViewModel;
import app.data.remote.CampaignRepositoryImpl;
import app.data.remote.NoOpCallback;
import app.data.remote.UserRepositoryImpl;
import app.data.remote.VerificationCampaignCallback;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.storage.PreferencesStore;
import app.ui.base.BaseViewModel;
import app.ui.BaseViewModelFragment;
import androidx.lifecycle.ViewModelProviders;
import app.ui.binding.UnderlineTextButtonsBinding;

public class EnrollmentBottomSheet extends BaseViewModelFragment implements View.OnClickListener {

    public String campaignId;
    /**
     * Starts true to match the tick icon that setupViews shows; the selection click flips it, and
     * the enroll click checks it.
     */
    public boolean termsAccepted = true;
    public String campaignTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a title-less style with the large bottom-sheet theme before the dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Large);
    }

    @Override
    public BaseViewModel createViewModel() {
        // Activity-scoped AuthViewModel; tracker is the factory, so initApp must have filled it
        // first.
        return ViewModelProviders.of(getActivity(), tracker).get(AuthViewModel.class);
    }

    @Override
    public void setupViews() {
        ((UnderlineTextButtonsBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((UnderlineTextButtonsBinding) binding).negativeButton.setOnClickListener(this);
        ((UnderlineTextButtonsBinding) binding).closeButton.setOnClickListener(this);
        ((UnderlineTextButtonsBinding) binding).positiveButton.setOnClickListener(this);
        ((UnderlineTextButtonsBinding) binding).linkText.setOnClickListener(this);
        AuthViewModel authViewModel = (AuthViewModel) viewModel;
        UserPojo user = ((PreferencesStore) authViewModel.preferences).getUser();
        MutableLiveData verificationResult;
        // Both the user and its id are needed for the request; if either is missing the LiveData
        // starts with an error so the observer still runs.
        if (user != null && user.getUserId() != null) {
            Long userId = user.getUserId();
            // value not used here
            ((PreferencesStore) authViewModel.preferences).getLanguageId();
            UserRepositoryImpl userRepository = (UserRepositoryImpl) authViewModel.userRepository;
            // Holds no value until VerificationCampaignCallback writes the response, so
            // CampaignDataObserver is first called from that callback.
            verificationResult = new MutableLiveData<>();
            // The language id comes from the repository's own preferences object.
            userRepository.api.getVerificationCampaigns(userId, 1, 1L, ((PreferencesStore) userRepository.preferences).getLanguageId())
                    .enqueue(new VerificationCampaignCallback(userRepository, verificationResult));
        } else {
            verificationResult = new MutableLiveData<>(Resource.Companion.error("", null));
        }
        verificationResult.observe(getViewLifecycleOwner(), new CampaignDataObserver(this));
        ((PreferencesStore) ((AuthViewModel) viewModel).preferences).putBoolean("ISENROLLED", true);
        ((UnderlineTextButtonsBinding) binding).closeButton.setIconResource(R.drawable.ic_selection_tick);
        ((UnderlineTextButtonsBinding) binding).closeButton.setIconTint(null);
        // Logged each time the views are set up, with the current campaignId.
        analytics.logPopupShown("EnrollmentBottomSheet", campaignId, "selection_option");
    }

    @Override
    public int layoutId() {
        return R.layout.enroll_now_bottom_sheet;
    }

    @Override
    public void observeData() {
    }

    @Override
    public String screenTitle() {
        return "EnrollmentBottomSheet";
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.action_yes:
                // While the terms are unchecked, the button only shows a warning.
                if (!termsAccepted) {
                    showToast(R.string.accept_terms_conditions_warning);
                } else {
                    AuthViewModel authViewModel = (AuthViewModel) viewModel;
                    UserPojo user = ((PreferencesStore) authViewModel.preferences).getUser();
                    Long userId = user.getUserId();
                    // A null or empty name is sent as null.
                    String name = !TextUtils.isEmpty(user.getName()) ? user.getName() : null;
                    CampaignRepositoryImpl campaignRepository = (CampaignRepositoryImpl) authViewModel.campaignRepository;
                    // NoOpCallback handles the reply, and the activity is started without waiting
                    // for it.
                    campaignRepository.api.enrollChannel(new EnrollChannelRequest(1L, userId, name))
                            .enqueue(new NoOpCallback(campaignRepository));
                    startActivity(new Intent(getActivity(), CampaignInfoActivity.class));
                    // Closed after the activity starts, so the sheet does not stay open behind it.
                    closeScreen();
                    analytics.logActionButtonClicked("EnrollmentBottomSheet", campaignId, "take_a_tour");
                }
                break;
            case R.id.terms_text:
                ImageBindingAdapters.openUrl(getActivity(), "https://content.creator-app.example/tnc/cms-tnc.html");
                analytics.logActionButtonClicked("EnrollmentBottomSheet", campaignId, "terms_text");
                break;
            case R.id.selection_button:
                // Each click inverts acceptance. The icon becomes an untinted tick when accepted
                // and a radio tinted with the primary color when not.
                termsAccepted = !termsAccepted;
                if (termsAccepted) {
                    ((UnderlineTextButtonsBinding) binding).closeButton.setIconResource(R.drawable.ic_selection_tick);
                    ((UnderlineTextButtonsBinding) binding).closeButton.setIconTint(null);
                } else {
                    ((UnderlineTextButtonsBinding) binding).closeButton.setIconResource(R.drawable.ic_selection_radio);
                    ((UnderlineTextButtonsBinding) binding).closeButton.setIconTintResource(R.color.color_primary);
                }
                analytics.logActionButtonClicked("EnrollmentBottomSheet", campaignId, "selection_option");
                break;
            case R.id.cross_button:
                closeScreen();
                // The dismissal is logged after closing, tagged "cross_button".
                analytics.logPopupDismissed("EnrollmentBottomSheet", campaignId, "cross_button");
                break;
        }
    }

    @Override
    public int variableId() {
        return 13;
    }

    @Override
    public void initApp(StarterApplication app, ProviderHolder holder) {
        // Supplies analytics for logging and tracker for createViewModel.
        ServiceComponent serviceComponent = (ServiceComponent) holder;
        analytics = serviceComponent.analyticsProvider.get();
        tracker = serviceComponent.buildServiceMap();
    }
}
