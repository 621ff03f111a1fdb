/*
 * Copies the activity's statusMessage into its status text view, reaching the activity through the
 * held ProcessCallback. The message is read when the runnable runs, not when it is built.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.TrimAudioActivity;

public class TrimAudioTextRunnable implements Runnable {

    public final TrimAudioActivity.ProcessCallback outer;

    public TrimAudioTextRunnable(final TrimAudioActivity.ProcessCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.statusText.setText(outer.activity.statusMessage);
    }
}
