package app.ui.content;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.creator.ui.activities.CreatorBadgeActivity;
import com.velverex.creator.ui.activities.EditProfileActivity;
import com.velverex.creator.ui.activities.MyPaymentsActivity;
import com.velverex.creator.ui.activities.ReportProblemActivity;

import app.comment.audio.ClearCacheRunnable;
import app.comment.audio.DashboardViewModel;
import app.content.AuthViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.RemoteConfigManager;
import app.misc.ScreenIntents;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.base.BaseViewModel;
import app.ui.base.TaskExecutor;
import app.ui.base2.BaseFragment;
import app.ui.binding.SettingsFragmentBinding;
import app.util.ImageBindingAdapters;

// The settings tab of the home screen: profile, channels, payments, rating, language, support, legal pages,
// cache, logout; ten taps on the app version ask for the developer password (DeveloperOptionsClickListener).
public class SettingsFragment extends BaseFragment implements View.OnClickListener {

    public static final String WEBSITE_URL = "https://www.creator-site.example/";
    public static final String SUPPORT_WHATSAPP = "+910000000000";

    public AuthViewModel settingsViewModel;
    public PreferencesApi userSession;
    public RemoteConfigManager stringProvider;
    public int tapCount = 0;

    @Override
    public BaseViewModel createViewModel() {
        settingsViewModel = androidx.lifecycle.ViewModelProviders.of(this.getActivity(), this.prefs).get(AuthViewModel.class);
        return (DashboardViewModel) androidx.lifecycle.ViewModelProviders.of(this.getActivity(), this.prefs).get(DashboardViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_settings_v3;
    }

    @Override
    public void injectComponents(final StarterApplication starterApplication, final ProviderHolder providerHolder) {
        final ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
        this.userSession = serviceComponent.settingsProvider.get();
        this.stringProvider = serviceComponent.remoteConfigProvider.get();
    }

    @Override
    public void initViews() {
        SettingsFragmentBinding settingsBinding = (SettingsFragmentBinding) this.binding;
        settingsBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        View[] views = new View[]{settingsBinding.coins, settingsBinding.editProfile, settingsBinding.manageMyAccountButton,
                settingsBinding.PrivacyAndSafety, settingsBinding.Payment, settingsBinding.RateUsNow,
                settingsBinding.notificationSettings, settingsBinding.appLanguage, settingsBinding.reportAProblem,
                settingsBinding.connectOnWhatsup, settingsBinding.knowAboutPodcast, settingsBinding.communityGuideLinesAndCopyright,
                settingsBinding.privacyPolicy, settingsBinding.clearCache, settingsBinding.logout, settingsBinding.channelsButton,
                settingsBinding.channelsListButton, settingsBinding.channelsAddButton};
        for (View view : views) {
            view.setOnClickListener(this);
        }
        settingsBinding.appVersionText.setOnClickListener(new DeveloperOptionsClickListener(this));
        try {
            settingsBinding.appVersionText.setText(getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            settingsBinding.appVersionText.setText("");
        }
        settingsBinding.appLanguageText.setText("1".equals(((PreferencesStore) userSession).getString("LANGUAGE_ID"))
                ? R.string.textHindi : R.string.textEnglish);

        // the "enjoying the app?" card stays until the app was rated
        View card = settingsBinding.dialogEnjoyVelverex.cardView;
        card.setVisibility("NO".equals(((PreferencesStore) userSession).getString("SHOW_RATE_APP_DIALOG")) ? View.GONE : View.VISIBLE);
        card.findViewById(R.id.okay_button).setOnClickListener(this);
        card.findViewById(R.id.dismiss_button).setOnClickListener(this);
    }

    @Override
    public void setupObservers() {
        DashboardViewModel dashboardViewModel = (DashboardViewModel) this.viewModel;
        dashboardViewModel.userData.observe(this.getViewLifecycleOwner(), new UserProfileObserver2(this));
        dashboardViewModel.channelData.observe(this.getViewLifecycleOwner(), new ChannelBadgeObserver(this));
        // the server refused the session: back to the login screen
        ((PreferencesStore) userSession).loggedIn.observe(this.getViewLifecycleOwner(), new PermissionObserver(this));
        // a language picked in the sheet: redraw the screen in it
        settingsViewModel.languageChanged.observe(this.getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean changed) {
                if (Boolean.TRUE.equals(changed)) {
                    settingsViewModel.languageChanged.setValue(Boolean.FALSE);
                    requireActivity().recreate();
                }
            }
        });
    }

    @Override
    public void onClick(final View view) {
        SettingsFragmentBinding settingsBinding = (SettingsFragmentBinding) this.binding;
        if (view == settingsBinding.channelsButton) {
            startActivity(new Intent(getActivity(), CreatorBadgeActivity.class));
            return;
        }
        if (view == settingsBinding.channelsListButton) {
            ImageBindingAdapters.replaceFragment((AppCompatActivity) getActivity(), MyChannelsFragment.class, null,
                    "MyChannelsFragment", R.id.settings_fragment_container, true);
            return;
        }
        if (view == settingsBinding.channelsAddButton) {
            startActivity(ScreenIntents.createChannelIntent(getActivity()));
            return;
        }
        switch (view.getId()) {
            case R.id.coins:
                startActivity(new Intent(getActivity(), CreatorBadgeActivity.class));
                break;
            case R.id.edit_profile:
            case R.id.manageMyAccountButton: {
                analytics.logSettingsEvent("Settings_EditProfileClicked");
                Intent intent = new Intent(getActivity(), EditProfileActivity.class);
                intent.putExtra("user_data", ((DashboardViewModel) viewModel).getUser());
                startActivity(intent);
                break;
            }
            case R.id.Payment:
                analytics.logSettingsEvent("Settings_PaymentClicked");
                startActivity(new Intent(getActivity(), MyPaymentsActivity.class));
                break;
            case R.id.RateUsNow:
            case R.id.okay_button:
                analytics.logSettingsEvent("Settings_RateUsClicked");
                ImageBindingAdapters.showBottomSheet(getActivity(), new RateNowBottomSheet());
                break;
            case R.id.dismiss_button:
                settingsBinding.dialogEnjoyVelverex.cardView.setVisibility(View.GONE);
                break;
            case R.id.notificationSettings: {
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(android.net.Uri.parse("package:" + getActivity().getPackageName()));
                }
                startActivity(intent);
                break;
            }
            case R.id.appLanguage:
                ImageBindingAdapters.showBottomSheet(getActivity(), new LanguageSelectionBottomSheet());
                break;
            case R.id.reportAProblem:
                analytics.logSettingsEvent("Settings_ReportProblemClicked");
                startActivity(new Intent(getActivity(), ReportProblemActivity.class));
                break;
            case R.id.connectOnWhatsup:
                ImageBindingAdapters.openWhatsApp(getActivity(), SUPPORT_WHATSAPP, "");
                break;
            case R.id.knowAboutPodcast:
                ImageBindingAdapters.openUrl(getActivity(), WEBSITE_URL);
                break;
            case R.id.communityGuideLinesAndCopyright:
                ImageBindingAdapters.openUrl(getActivity(), WEBSITE_URL + "community-guidelines");
                break;
            case R.id.PrivacyAndSafety:
            case R.id.privacyPolicy:
                ImageBindingAdapters.openUrl(getActivity(), WEBSITE_URL + "privacy-policy");
                break;
            case R.id.clearCache:
                TaskExecutor.getInstance().backgroundExecutor.execute(new ClearCacheRunnable((DashboardViewModel) viewModel));
                showMessageRes(R.string.cache_cleared);
                break;
            case R.id.logout: {
                analytics.logSettingsEvent("Settings_LogOutClicked");
                MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(getActivity());
                b.setMessage(getResources().getString(R.string.are_you_sure_you_want_to_logout));
                b.setPositiveButton(getResources().getString(R.string.yes), new LogOutDialogListener(this));
                b.setNegativeButton(getResources().getString(R.string.no), new LogoutCancelListener(this));
                b.create().show();
                break;
            }
            default:
                break;
        }
    }
}
