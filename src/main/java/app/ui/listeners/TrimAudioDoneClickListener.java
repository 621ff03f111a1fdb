/*
 * Ends the trim screen with a result. Playback is paused if running, then the output path is
 * returned as the intent's data URI with result code -1 (Activity.RESULT_OK) before the activity
 * finishes.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velverex.creator.ui.activities.TrimAudioActivity;

public final
class TrimAudioDoneClickListener implements View.OnClickListener {

    public final TrimAudioActivity activity;

    public TrimAudioDoneClickListener(TrimAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.isPlaying) {
            activity.pausePlayback();
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse(activity.outputPath));
        activity.setResult(-1, intent);
        activity.finish();
    }
}
