/*
 * Opens a document picker for a lyrics text file from the recording screen and logs that lyrics
 * were added.
 */
package app.ui.content;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velverex.data.model.channel.ChannelDetails;

import app.misc.AppOpenManager;

public final class LyricsFilePickerClickListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    @Override
    public final void onClick(View it) {
        RecordingFragment fragment = this.fragment;
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        // The base type accepts every file, and the MIME types extra then narrows the picker to
        // text files.
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"text/*"});
        // The picked document comes back to the fragment's activity result handling under request
        // code 123.
        fragment.startActivityForResult(Intent.createChooser(intent, "Select a TXT file"), 123);
        ((InputMethodManager) fragment.getContext().getSystemService("input_method")).toggleSoftInput(1, 0);

        // The event is sent when the picker opens, not after a file is chosen, with the current ad
        // type as its source; channelCache must already hold a channel.
        fragment.analytics.logTrackedEvent("recording", "Record_LyricsAdded", new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Source"}, new String[]{((ChannelDetails) fragment.viewModel.channelCache.getValue()).getTitle(), ((ChannelDetails) fragment.viewModel.channelCache.getValue()).getCategoryName(), ((ChannelDetails) fragment.viewModel.channelCache.getValue()).getChannelId().toString(), AppOpenManager.getInstance().currentAdType});
    }

    public LyricsFilePickerClickListener(RecordingFragment fragment) {
        this.fragment = fragment;
    }
}
