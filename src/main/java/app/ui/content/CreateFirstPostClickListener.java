package app.ui.content;

import android.view.View;

import com.velverex.data.model.channel.ChannelDetails;

import app.content.ContentCreationViewModel;
import app.storage.PreferencesStore;
import app.ui.listeners.CreateContentBottomSheet;

public final class CreateFirstPostClickListener implements View.OnClickListener {
    public final ContentListFragment fragment;

    @Override
    public final void onClick(View it) {
        ContentListFragment fragment = this.fragment;
        fragment.analytics.trackCategoryEvent("Channel", "Channel_CreateFirstPostClicked", new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{((ChannelDetails) ((ContentCreationViewModel) fragment.viewModel).channelCache.getValue()).getTitle(), ((ChannelDetails) ((ContentCreationViewModel) fragment.viewModel).channelCache.getValue()).getCategoryName(), String.valueOf(((ChannelDetails) ((ContentCreationViewModel) fragment.viewModel).channelCache.getValue()).getChannelId()), "Draft"});
        boolean isEducator = ((PreferencesStore) fragment.analyticsTracker).getUser().isTeacher() || ((PreferencesStore) fragment.analyticsTracker).getUser().isInstituteAdmin() || ((PreferencesStore) fragment.analyticsTracker).getUser().isInstituteTeacher();
        if (isEducator) {
            n.h.c.m.r.a.r0.b2(fragment.n(), new CreateContentBottomSheet());
        } else {
            fragment.L0(n.h.c.m.r.a.r0.M0(fragment.n()));
        }

    }

    public CreateFirstPostClickListener(ContentListFragment fragment) {
        this.fragment = fragment;
    }
}
