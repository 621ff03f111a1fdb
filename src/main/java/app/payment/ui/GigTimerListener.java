/*
 * Drives a per-gig countdown. On each chronometer tick it parses the gig's activated-till date and
 * subtracts the current time. At or past expiry it shows the ended text and stops the timer.
 * Otherwise it writes the "ends in" text followed by the remaining time as zero-padded HH:MM:SS.
 */
package app.payment.ui;

import android.widget.Chronometer;

import com.velverex.creator.R;
import com.velverex.creator.ui.viewHolder.GigChildViewHolder;
import com.velverex.data.model.Gig;

import app.util.ImageBindingAdapters;
import app.ui.binding.GigCardBinding;

public class GigTimerListener implements Chronometer.OnChronometerTickListener {
    public final GigChildViewHolder holder;
    public final Gig gig;
    public final GigCardBinding binding;

    public GigTimerListener(GigChildViewHolder holder, Gig gig, GigCardBinding binding) {
        this.holder = holder;
        this.gig = gig;
        this.binding = binding;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        long expiry = ImageBindingAdapters.parseDate(gig.getDateActivatedTill());
        long diff = expiry - System.currentTimeMillis();
        if (diff <= 0) {
            binding.timerView.setText(R.string.gigended);
            binding.timerView.stop();
        } else {
            // Example: diff 3,723,500 ms gives 1 hour, leaving 123,500; then 2 minutes, leaving
            // 3,500; then 3 seconds, shown as "01:02:03". Hours are not wrapped at 24, so 30 hours
            // shows "30".
            int hours = (int) (diff / (1000 * 60 * 60));
            diff -= (hours * 1000 * 60 * 60);
            int minutes = (int) diff / (1000 * 60);
            diff -= (minutes * 1000 * 60);
            int seconds = (int) diff / 1000;

            String hoursCounter = hours < 10 ? "0" + hours : hours + "";
            String minutesCounter = minutes < 10 ? "0" + minutes : minutes + "";
            String secondsCounter = seconds < 10 ? "0" + seconds : seconds + "";
            chronometer.setText(holder.context.getString(R.string.ends_in) + " " + hoursCounter + ":" + minutesCounter + ":" + secondsCounter);
        }
    }
}
