/*
 * Handles the create-first-post tap on the content list. It logs a channel event with the cached
 * channel's title, category and id plus the source "Draft". It then opens the create-content
 * bottom sheet for educators and the upload screen for everyone else.
 */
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
        // The cached channel is read and dereferenced three times, so channelCache must hold a
        // value before this tap.
        fragment.analytics.logTrackedEvent("Channel", "Channel_CreateFirstPostClicked", new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{((ChannelDetails) ((ContentCreationViewModel) fragment.viewModel).channelCache.getValue()).getTitle(), ((ChannelDetails) ((ContentCreationViewModel) fragment.viewModel).channelCache.getValue()).getCategoryName(), String.valueOf(((ChannelDetails) ((ContentCreationViewModel) fragment.viewModel).channelCache.getValue()).getChannelId()), "Draft"});
        // A user counts as an educator when any one of the teacher, institute admin or institute
        // teacher checks is true.
        boolean isEducator = ((PreferencesStore) fragment.analyticsTracker).getUser().isTeacher() || ((PreferencesStore) fragment.analyticsTracker).getUser().isInstituteAdmin() || ((PreferencesStore) fragment.analyticsTracker).getUser().isInstituteTeacher();
        if (isEducator) {
            app.util.ImageBindingAdapters.showBottomSheet(fragment.getActivity(), new CreateContentBottomSheet());
        } else {
            fragment.startActivity(app.misc.ScreenIntents.uploadContentIntent(fragment.getActivity()));
        }

    }

    public CreateFirstPostClickListener(ContentListFragment fragment) {
        this.fragment = fragment;
    }
}
