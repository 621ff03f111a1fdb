/*
 * On each emission from an RxJava stream, ignores the value and publishes the media player's
 * current position in milliseconds to the view model's count LiveData.
 */
package app.comment.audio;

import io.reactivex.functions.Consumer;

public final class PlaybackPositionConsumer<T> implements Consumer {

    public final AudioCommentViewModel viewModel;

    public PlaybackPositionConsumer(AudioCommentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object tick) {
        AudioCommentViewModel viewModel = this.viewModel;

        viewModel.sendCount.setValue(viewModel.mediaPlayer.getCurrentPosition());
    }
}
