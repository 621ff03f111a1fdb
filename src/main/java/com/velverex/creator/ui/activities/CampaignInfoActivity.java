/*
 * Shows campaign details by adding CampaignInfoFragment to the container, and only for a logged-in
 * user. injectComponents fills the session, settings and factory fields from the ServiceComponent.
 */
package com.velverex.creator.ui.activities;

import com.velverex.creator.R;

import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.ui.content.CampaignInfoFragment;
import app.comment.audio.ChannelViewModel;
import app.storage.PreferencesStore;
import androidx.lifecycle.ViewModelProviders;
import app.util.ImageBindingAdapters;

public class CampaignInfoActivity extends BaseBindingActivity {
    @Override
    public void initViews() {
        // With no user, a toast is shown and the activity finishes before any fragment is added.
        if (((PreferencesStore) sessionManager).getUser() == null) {
            ImageBindingAdapters.showToast(this, R.string.something_went_wrong_Please_try_again);
            finish();
            return;
        }
        ImageBindingAdapters.addFragment(this, CampaignInfoFragment.class, "CampaignInfoFragment", R.id.container);
    }

    @Override
    public void observeData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campaign_info;
    }

    @Override
    public int getLayoutVariableId() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Uses the navigator factory set in injectComponents.
        return ViewModelProviders.of(this, navigator).get(ChannelViewModel.class);
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        // The holder must be a ServiceComponent; navigator and viewModelFactory both come from
        // viewModelFactory().
        ServiceComponent component = (ServiceComponent) providerHolder;
        sessionManager = component.sessionManagerProvider.get();
        viewModelFactory = component.viewModelFactory();
        settingsProvider = component.settingsProvider.get();
        navigator = component.viewModelFactory();
    }

    @Override
    public void updateConnectivity(Boolean aBoolean) {

    }
}
