/*
 * Android countdown that lowers a shared counter on each tick, shows it as formatted text in the
 * view model's status message and stops recording once time runs out.
 */
package app.comment.audio;

import android.os.CountDownTimer;

import kotlin.jvm.internal.Ref;

public final class PlaybackCountdownTimer extends CountDownTimer {

    /**
     * Shared mutable int, so the code that created it can read the count this timer lowers.
     */
    public final Ref.IntRef remaining;

    public final AudioCommentViewModel viewModel;

    public PlaybackCountdownTimer(AudioCommentViewModel viewModel, Ref.IntRef remaining, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
        this.remaining = remaining;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Decrements before use: with a start of 30, the first tick shows 29.
        int recTime = --remaining.element;
        AudioCommentViewModel viewModel = this.viewModel;
        viewModel.statusMessage.setValue(viewModel.formatDuration(recTime));
    }

    @Override
    public void onFinish() {
        viewModel.stopRecording();
    }
}
