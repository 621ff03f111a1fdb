/*
 * Reports text through the trim activity's showError, paired with a new Exception that has no
 * message. The activity is reached through the ProcessCallback this runnable was built with.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.TrimAudioActivity;

public class TrimAudioErrorRunnable implements Runnable {

    public final TrimAudioActivity.ProcessCallback outer;
    public final String text;

    public TrimAudioErrorRunnable(final TrimAudioActivity.ProcessCallback outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
    public void run() {
        outer.activity.showError(new Exception(), text);
    }
}
