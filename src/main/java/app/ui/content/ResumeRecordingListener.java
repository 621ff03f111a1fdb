/*
 * On a tap, resumes a paused recording, switches the fragment from the wave layout to the delete
 * layout, and logs a resume event for the current channel.
 */
package app.ui.content;

import android.view.View;

import app.misc.AppOpenManager;
import com.velverex.creator.services.audio.RecordingService;
import com.velverex.data.model.channel.ChannelDetails;

public final class ResumeRecordingListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public ResumeRecordingListener(RecordingFragment lyricsDialogFragment) {
        fragment = lyricsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        RecordingService recordingService = fragment.recordingService;
        // The service may not be bound; the layouts still switch and the event is still logged.
        if (recordingService != null) {
            recordingService.resume();
        }
        fragment.binding.deleteLayout.setVisibility(View.VISIBLE);
        fragment.binding.waveLayout.setVisibility(View.GONE);
        // channelCache must hold a ChannelDetails, because its title, category and id are read
        // without a null check; the Source value comes from AppOpenManager's currentAdType.
        fragment.analytics.logTrackedEvent("recording", "Record_ResumeClicked", new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{((ChannelDetails) fragment.viewModel.channelCache.getValue()).getTitle(), ((ChannelDetails) fragment.viewModel.channelCache.getValue()).getCategoryName(), ((ChannelDetails) fragment.viewModel.channelCache.getValue()).getChannelId().toString(), AppOpenManager.getInstance().currentAdType});
    }
}
