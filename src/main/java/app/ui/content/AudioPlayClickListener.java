/*
 * On a click, toggles playback of the audio URL held by the edit fragment's content-creation view
 * model, then logs the click together with the app-open manager's current ad type.
 */
package app.ui.content;

import android.view.View;

import app.content.ContentCreationViewModel;
import app.misc.AppOpenManager;

public final class AudioPlayClickListener implements View.OnClickListener {
    
    public final EditAudioFragment owner;

    public AudioPlayClickListener(EditAudioFragment fragment) { owner = fragment; }

    @Override
    public final void onClick(View view) {
        EditAudioFragment dialogFragment = this.owner;
        dialogFragment.togglePlayback(((ContentCreationViewModel) dialogFragment.viewModel).getContent().getAudioUrl());
        dialogFragment.analytics.logUploadSource("AudioPlayClicked", AppOpenManager.getInstance().currentAdType);
    }
}
