/*
 * Handles each new live comment: appends it to the on-screen list, posts it to the server with a
 * callback that ignores the response, then scrolls the message list.
 */
package app.live.chat;

import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;

import app.ui.binding.RecorderBinding;
import app.comments.impl.CommentPresenter;
import app.comments.impl.NoOpCallback;
import io.reactivex.functions.Consumer;

public class CommentObserver implements Consumer {
    public final LiveGoActivity activity;

    public CommentObserver(LiveGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The input is a Pair of the message and a flag; the flag requests a smooth scroll when
        // the list is not near its end.
        Pair<VelverexMessage, Boolean> pair = (Pair) o;
        var comment = pair.first;
        activity.messageAdapter.addMessage(comment);

        var commentPresenter = (CommentPresenter) ((LiveSessionModel) activity.viewModel).delayProvider;
        commentPresenter.api.postLiveComment(activity.liveCard.getLiveAudioId(), comment.getCommentPojo())
                .enqueue(new NoOpCallback(commentPresenter));

        boolean shouldScroll = pair.second;
        LinearLayoutManager manager =
                (LinearLayoutManager) ((RecorderBinding) activity.binding).messageList.getLayoutManager();
        // Near-end test: with 10 items and the last visible at 9, |9 - 10 - 1| = 2 <= 3, so it
        // jumps to item 9; with the last visible at 3 the result is 8, and only the flag can
        // scroll.
        if (manager != null &&
                Math.abs(manager.findLastVisibleItemPosition() - manager.getItemCount() - 1) <= 3) {
            ((RecorderBinding) activity.binding).messageList.scrollToPosition(manager.getItemCount() - 1);
        } else {
            if (shouldScroll) {
                ((RecorderBinding) activity.binding).messageList.smoothScrollToPosition(manager.getItemCount() - 1);
            }
        }
    }
}
