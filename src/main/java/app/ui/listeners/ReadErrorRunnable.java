/*
 * Reports a failure to read audio on the trim screen by passing the caught exception and the
 * read_error text to the activity's showError.
 */
package app.ui.listeners;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.TrimAudioActivity;
import com.velverex.creator.ui.activities.TrimAudioLoader;

public class ReadErrorRunnable implements Runnable {
    public final TrimAudioLoader owner;
    public final Exception error;

    public ReadErrorRunnable(TrimAudioLoader owner, Exception e) {
        this.owner = owner;
        this.error = e;
    }

    @Override
    public void run() {
        TrimAudioActivity activity = owner.activity;
        activity.showError(error, activity.getResources().getText(R.string.read_error));
    }
}
