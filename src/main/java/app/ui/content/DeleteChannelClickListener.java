package app.ui.content;

import android.content.DialogInterface;

import app.storage.PreferencesStore;

// "No" of the delete-channel question: the channel stays
public class DeleteChannelClickListener implements DialogInterface.OnClickListener {

    public final ChannelEditFragment owner;

    public DeleteChannelClickListener(ChannelEditFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.analytics.logTrackedEvent("settings", "DeleteChannelResponse", new String[]{"Response", "ChannelName", "ChannelCategory", "ChannelID"}, new String[]{"No", ((PreferencesStore) owner.channelSource).getChannelDetails().getTitle(), ((PreferencesStore) owner.channelSource).getChannelDetails().getCategoryName(), ((PreferencesStore) owner.channelSource).getChannelDetails().getChannelId().toString()});
    }
}
