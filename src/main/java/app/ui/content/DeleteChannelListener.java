/*
 * Positive answer of the delete-channel dialog: closes the dialog, logs a "Yes" response with the
 * channel's title, category and id, then starts the view model request.
 */
package app.ui.content;

import android.content.DialogInterface;

import app.comment.audio.ChannelCreationViewModel;
import app.storage.PreferencesStore;

public class DeleteChannelListener implements DialogInterface.OnClickListener {

    public final ChannelEditFragment owner;

    public DeleteChannelListener(ChannelEditFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.analytics.logTrackedEvent("settings", "DeleteChannelResponse", new String[]{"Response", "ChannelName", "ChannelCategory", "ChannelID"}, new String[]{"Yes", ((PreferencesStore) owner.channelSource).getChannelDetails().getTitle(), ((PreferencesStore) owner.channelSource).getChannelDetails().getCategoryName(), ((PreferencesStore) owner.channelSource).getChannelDetails().getChannelId().toString()});
        ((ChannelCreationViewModel) owner.viewModel).createChannel(4).observe(owner.getViewLifecycleOwner(), new ChannelDeletedObserver(this));
    }
}
