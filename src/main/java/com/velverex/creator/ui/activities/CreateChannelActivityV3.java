/*
 * Hosts channel creation and editing. In edit mode it copies a serialized ChannelDetails into
 * ChannelCreationViewModel's fields, then adds ChannelEditFragment to the container. Back
 * navigation depends on the observed user data: no user goes to login, a user with a channel or
 * status code "100" goes back normally, and anyone else gets the create-channel screen again.
 */
package com.velverex.creator.ui.activities;

import android.content.Intent;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.CategorySelectionPojoV2;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.user.UserPojo;

import androidx.lifecycle.ViewModelProviders;

import app.util.ImageBindingAdapters;
import app.misc.ScreenIntents;
import app.ui.binding.FrameBaseBinding;
import app.ui.base.BaseViewModel;
import app.ui.base.BaseBindingActivity;
import app.di.core.ServiceComponent;
import app.di.core.ProviderHolder;
import app.ui.content.ChannelEditFragment;
import app.core.creator.ui.listener.UserObserver;
import app.comment.audio.ChannelCreationViewModel;

public class CreateChannelActivityV3 extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_channel_v3;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Uses the navigator as factory, so injectComponents must have set it first.
        return (ChannelCreationViewModel) ViewModelProviders.of(this, navigator).get(ChannelCreationViewModel.class);
    }

    public static final int INITIAL_VALUE = 0;

    @Override
    public void observeData() {


    }
    @Override
    public void initViews() {

        // Edit mode needs "edit_mode" set to true; loading is set even when the "channel" extra is
        // missing.
        if (getIntent() != null && getIntent().getBooleanExtra("edit_mode", false)) {
            ((ChannelCreationViewModel) viewModel).loading.setValue(true);
            ChannelDetails channelDetails = (ChannelDetails) getIntent().getSerializableExtra("channel");

            if (channelDetails != null) {

                ChannelCreationViewModel channelCreationViewModel = (ChannelCreationViewModel) viewModel;

                // populate data
                CategorySelectionPojoV2 category = new CategorySelectionPojoV2(channelDetails.getCategoryName(),
                        channelDetails.getCategoryId().intValue(), null, null, null, false);
                channelCreationViewModel.selectedCategory.setValue(category);
                channelCreationViewModel.channelName.setValue(channelDetails.getTitle());
                channelCreationViewModel.channelDescription.setValue(channelDetails.getDescription());
                channelCreationViewModel.imageUrl.setValue(channelDetails.getImageUrl());
                channelCreationViewModel.channelId = channelDetails.getChannelId();
                channelCreationViewModel.lastQuery = channelDetails.getTitle();
                // The channel's status id, narrowed to int, becomes the view model's page value.
                channelCreationViewModel.page.setValue((int) channelDetails.getStatus().getStatusId());
                // The position is copied only when present; a missing position stays null.
                channelCreationViewModel.position = channelDetails.getPosition() == null ? null
                        : Integer.valueOf(channelDetails.getPosition().intValue());
            }
        }

        ((ChannelCreationViewModel) viewModel).userData.observe(this, UserObserver.INSTANCE);

        // Added after the view model is filled, so the fragment starts with the edit-mode values
        // in place.
        ImageBindingAdapters.addFragment(this, ChannelEditFragment.class, "CreateEditChannelFragment", R.id.fragment_container);
    }
    @Override
    public void onBackPressed() {
        // With no user data, back leaves for login and closes this screen.
        if (((ChannelCreationViewModel) viewModel).userData == null || ((ChannelCreationViewModel) viewModel).userData.getValue() == null) {
            startActivity(new Intent(this, LoginActivityV3.class));
            finish();
        } else {
            // Normal back is allowed only for a user who has a channel or whose status code equals
            // "100"; others are sent to the create-channel intent and this screen closes.
            if (((((UserPojo) ((ChannelCreationViewModel) viewModel).userData.getValue()).getHasChannel()) || (("100").equals(((UserPojo) ((ChannelCreationViewModel) viewModel).userData.getValue()).getStatusCode())))) {
                super.onBackPressed();
            } else {
                Intent intent = ScreenIntents.createChannelIntent(this);
                startActivity(intent);
                finish();
            }
        }
    }
    /**
     * The connectivity message is shown only while the network is unavailable.
     */
    @Override
    public void updateConnectivity(Boolean isAvailable) {
        ((FrameBaseBinding) binding).messageText.setVisibility(isAvailable ? View.GONE : View.VISIBLE);
    }

    /**
     * prefs and navigator both come from buildServiceMap; navigator must be set before
     * createViewModel uses it.
     */
    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent componentHolder = (ServiceComponent) providerHolder;

        session = componentHolder.settingsProvider.get();
        prefs = componentHolder.buildServiceMap();
        analytics = componentHolder.networkStatusProvider.get();
        navigator = componentHolder.buildServiceMap();
    }

    @Override
    public int getLayoutVariableId() {
		return 13;
	}
}
