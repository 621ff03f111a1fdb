package app.live.chat;

import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velverex.creator.live.LiveGoActivity;
import com.velverex.creator.live.model.VelverexMessage;

import app.ui.binding.RecorderBinding;
import app.comments.impl.CommentPresenter;
import app.comments.impl.NoOpCallback;

public class CommentObserver implements q.a.q.b {
    public final LiveGoActivity activity;

    public CommentObserver(LiveGoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(Object o) {
        Pair<VelverexMessage, Boolean> pair = (Pair) o;
        var comment = pair.first;
        activity.messageAdapter.addMessage(comment);

        var commentPresenter = (CommentPresenter) ((LiveViewModel) activity.viewModel).commentPresenter;
        commentPresenter.api.postComment(activity.liveCard.getLiveAudioId(), comment.getCommentPojo())
                .U(new NoOpCallback(commentPresenter));

        boolean shouldScroll = pair.second;
        LinearLayoutManager manager =
                (LinearLayoutManager) ((RecorderBinding) activity.binding).messageList.getLayoutManager();
        if (manager != null &&
                Math.abs(manager.o1() - manager.K() - 1) <= 3) {
            ((RecorderBinding) activity.binding).messageList.l0(manager.K() - 1);
        } else {
            if (shouldScroll) {
                ((RecorderBinding) activity.binding).messageList.o0(manager.K() - 1);
            }
        }
    }
}
