/*
 * Click handler on a draft's bottom sheet that logs a delete-click event and then opens a
 * ContentActionBottomSheet asking the user to confirm permanent deletion.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;

import app.storage.PreferencesStore;

import com.velverex.creator.R;

public final class DeletePostClickListener implements View.OnClickListener {
    public final ContentDraftBottomSheet fragment;

    @Override
    public final void onClick(View view) {
        ContentDraftBottomSheet fragment = this.fragment;
        // The event records Yes or No for whether the draft has an image URL, the title as it is,
        // and Yes or No for whether it has a description. It also records Private or Public for
        // visibility, plus the channel's title, category and id from the stored preferences.
        fragment.analytics.logTrackedEvent("Upload", "Drafts_DeletePostClicked", new String[]{"Image", "ContentTitle", "ContentDescription", "Visibility", " ChannelName", "ChannelCategory", "ChannelID"}, new String[]{TextUtils.isEmpty(fragment.content.getContent().getImageUrl()) ? "No" : "Yes", fragment.content.getContent().getTitle(), TextUtils.isEmpty(fragment.content.getContent().getDescription()) ? "No" : "Yes", fragment.content.getContent().isPrivate() ? "Private" : "Public", ((PreferencesStore) fragment.prefs).getChannelDetails().getTitle(), ((PreferencesStore) fragment.prefs).getChannelDetails().getCategoryName(), String.valueOf(((PreferencesStore) fragment.prefs).getChannelDetails().getChannelId())});
        ContentActionBottomSheet newInstance = ContentActionBottomSheet.newInstance(R.string.delete_post_permanently_question, R.string.delete_post_subtitle_draft, R.string.make_private, R.string.yes_delete_permanently, R.drawable.ic_delete_action);
        // The confirmation sheet's negative button is hidden. ContentDeleteCallback2 is set as its
        // noListener and receives both the draft sheet and this new sheet.
        newInstance.hideNegativeButton = true;
        newInstance.noListener = new ContentDeleteCallback2(fragment, newInstance);
        app.util.ImageBindingAdapters.showBottomSheet(fragment.getActivity(), newInstance);
    }

    public DeletePostClickListener(ContentDraftBottomSheet contentDetailFragment) {
        this.fragment = contentDetailFragment;
    }
}
