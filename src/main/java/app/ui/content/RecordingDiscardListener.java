/*
 * Confirms discarding a recording. It stops the recording service when the fragment holds one,
 * closes the dialog and removes the recording fragment through the activity's fragment manager. It
 * then logs a "Record_Discarded" event with the channel details and the current ad type.
 */
package app.ui.content;

import android.content.DialogInterface;

import com.velverex.creator.services.audio.RecordingService;
import com.velverex.data.model.channel.ChannelDetails;

import app.misc.AppOpenManager;

public final class RecordingDiscardListener implements DialogInterface.OnClickListener {
    public final RecordingFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecordingFragment fragment = this.fragment;
        RecordingService recordingService = fragment.recordingService;
        // The stop step is skipped when the fragment holds no service reference.
        if (recordingService != null) {
            recordingService.stopRecording2();
        }

        dialog.dismiss();
        androidx.fragment.app.FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
        // requireActivity throws if the fragment is already detached; the logging below still
        // reads the removed fragment's view model, so channelCache must hold a channel.
        fragmentManager.beginTransaction().remove(fragment).commit();
        fragment.analytics.logTrackedEvent("recording", "Record_Discarded", new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{((ChannelDetails) fragment.viewModel.channelCache.getValue()).getTitle(), ((ChannelDetails) fragment.viewModel.channelCache.getValue()).getCategoryName(), ((ChannelDetails) fragment.viewModel.channelCache.getValue()).getChannelId().toString(), AppOpenManager.getInstance().currentAdType});
    }

    public RecordingDiscardListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }
}
