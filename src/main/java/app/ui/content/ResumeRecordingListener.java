package app.ui.content;

import android.view.View;

import app.misc.AppOpenManager;
import com.velverex.creator.services.audio.RecordingService;
import com.velverex.data.model.channel.ChannelDetails;

public final class ResumeRecordingListener implements View.OnClickListener {
    public final LyricsDialogFragment fragment;

    public ResumeRecordingListener(LyricsDialogFragment lyricsDialogFragment) {
        fragment = lyricsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        RecordingService recordingService = fragment.recordingService;
        if (recordingService != null) {
            recordingService.resume();
        }
        fragment.binding.pauseButton.setVisibility(View.VISIBLE);
        fragment.binding.resumeButton.setVisibility(View.GONE);
        fragment.analytics.logTrackedEvent("recording", "Record_ResumeClicked", new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{((ChannelDetails) fragment.viewModel.selectedChannel.getValue()).getTitle(), ((ChannelDetails) fragment.viewModel.selectedChannel.getValue()).getCategoryName(), ((ChannelDetails) fragment.viewModel.selectedChannel.getValue()).getChannelId().toString(), AppOpenManager.getInstance().currentAdType});
    }
}
