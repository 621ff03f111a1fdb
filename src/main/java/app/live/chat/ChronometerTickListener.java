/*
 * On every chronometer tick, copies the chronometer's formatted text into the recorder screen's
 * duration label, keeping the shown live duration in step with the running clock.
 */
package app.live.chat;

import android.widget.Chronometer;

import com.velverex.creator.live.LiveGoActivity;

import app.ui.binding.RecorderBinding;

public class ChronometerTickListener implements Chronometer.OnChronometerTickListener {
    public final LiveGoActivity activity;

    public ChronometerTickListener(LiveGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        ((RecorderBinding) activity.binding).durationText.setText(chronometer.getText());
    }
}
