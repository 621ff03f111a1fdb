/*
 * Posts one elapsed-time value to the recording screen: the seconds are shown as elapsed time in
 * the status text and stored as the fragment's elapsed seconds.
 */
package app.ui.content;

import android.text.format.DateUtils;

public final class ProgressTickRunnable implements Runnable {
    public final RecordingFragment host;
    public final int seconds;

    @Override
    public final void run() {
        RecordingFragment host = this.host;
        int seconds = this.seconds;
        // Nothing is shown or stored when the binding is null or the fragment is not added. E.g.
        // 75 seconds shows as 01:15.
        if (host.binding != null && host.isAdded()) {
            host.binding.statusText.setText(DateUtils.formatElapsedTime((long) seconds));
            host.elapsedSeconds = seconds;
        }
    }

    public ProgressTickRunnable(RecordingFragment host, int seconds) {
        this.host = host;
        this.seconds = seconds;
    }
}
