/*
 * On each chronometer tick the remaining time is recomputed from the gig's dateActivatedTill
 * against the current clock. The result is written after the ends-in label as
 * hours:minutes:seconds.
 */
package app.ui.content;

import android.widget.Chronometer;

import com.velverex.creator.R;

/**
 * A Chronometer tick listener that updates the gig expiration timer display.
 * Calculates and formats the remaining time until gig expiration.
 */
public class ExpiryTimerListener implements Chronometer.OnChronometerTickListener {

    /**
     * Fragment whose gig supplies the expiry date and whose resources supply the label text.
     */
    public final GigDetailFragment owner;

    public ExpiryTimerListener(GigDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Recomputed on every tick instead of being counted down, so the display follows the wall
        // clock even when ticks arrive late.
        long expirationTime = app.util.ImageBindingAdapters.parseDate(owner.gig.getDateActivatedTill());
        long timeRemaining = expirationTime - System.currentTimeMillis();

        // Whole hours are split off first, then minutes, then seconds. Example: 3,725,000 ms gives
        // 1 hour and leaves 125,000 ms; that gives 2 minutes and leaves 5,000 ms, so the label
        // shows 01:02:05.
        int hours = (int) (timeRemaining / (1000L * 60 * 60));
        timeRemaining = timeRemaining - (hours * (1000L * 60 * 60));

        int minutes = (int) timeRemaining / (1000 * 60);
        timeRemaining = timeRemaining - (minutes * 1000 * 60);

        int seconds = (int) timeRemaining / 1000;

        StringBuilder hoursString = new StringBuilder();
        // Values under 10 get a leading zero; 100 hours or more print all their digits.
        if (hours < 10) {
            hoursString.append("0").append(hours);
        } else {
            hoursString.append(hours).append("");
        }

        String minutesString;
        StringBuilder minutesStringBuilder = new StringBuilder();
        if (minutes < 10) {
            minutesStringBuilder.append("0").append(minutes);
        } else {
            minutesStringBuilder.append(minutes).append("");
        }
        minutesString = minutesStringBuilder.toString();

        String secondString;
        if (seconds < 10) {
            secondString = "0" + seconds;
        } else {
            secondString = "" + seconds;
        }

        chronometer.setText(owner.getString(R.string.ends_in) +
                hoursString + ":" + minutesString + ":" + secondString);
    }
}
