/*
 * Loads the next page of replies for a comment when its replies link is tapped. With no network it
 * only shows a toast. Otherwise it sets the row's date text to a loading marker and calls the
 * repository API with the comment's current reply page, the content id, the comment id and 5.
 * CommentRepliesCallback writes the answer into a LiveData that starts in the loading state, and
 * CommentReplyLoadObserver, tied to the activity, handles the result.
 */
package app.comments.adapter;

import android.view.View;
import android.widget.Toast;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.PlayerAndCommentActivity;
import com.velverex.data.model.Resource;
import com.velverex.data.model.databaseEntity.Comment;

import app.ui.listeners.CommentReplyLoadObserver;
import app.misc.CallbackHolder;
import app.misc.CountFormatter;
import app.data.CommentRepository;
import app.comments.impl.CommentRepliesCallback;
import app.data.impl.CommentRepositoryImpl;
import app.comment.audio.AudioCommentViewModel;
import androidx.lifecycle.MutableLiveData;

public final class LoadRepliesClickListener implements View.OnClickListener {
    public final CommentAdapter2.CommentViewHolder holder;
    /**
     * This value is only passed through to CommentReplyLoadObserver.
     */
    public final int pageIndex;

    public LoadRepliesClickListener(CommentAdapter2.CommentViewHolder holder, int pageIndex) {
        this.holder = holder;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onClick(View v) {
        if (!CountFormatter.isNetworkAvailable(holder.adapter.context)) {
            Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.you_are_not_connected_to_internet), Toast.LENGTH_SHORT).show();
        } else {
            // The date text doubles as an in-flight flag, so a second tap while it reads "----
            // Loading" sends no further request.
            if (!"---- Loading".equals(holder.binding.dateText.getText())) {
                holder.binding.dateText.setText("---- Loading");
                CallbackHolder.Callback callback = holder.adapter.callbacks.callback;
                Comment comment = holder.binding.comment;
                // The page number is read before the request and also handed to the observer, so
                // both use the same value.
                int replyPageNo = comment.getReplyPageNo();
                // The cast expects the callback to come from PlayerAndCommentActivity, and any
                // other callback type throws ClassCastException.
                PlayerAndCommentActivity activity = ((PlayerAndCommentActivity.CommentCallback) callback).activity;
                AudioCommentViewModel viewModel = activity.commentViewModel;
                CommentRepository repository = viewModel.commentRepository;
                Long contentId = viewModel.contentId;
                // The API is reached through CommentRepositoryImpl, so a different repository
                // implementation would throw ClassCastException here.
                CommentRepositoryImpl repositoryImpl = (CommentRepositoryImpl) repository;
                // starts in the loading state until the request answers
                MutableLiveData result = new MutableLiveData<>(Resource.Companion.loading(null));
                repositoryImpl.api.getReplies(replyPageNo, contentId, comment.getId(), 5).enqueue(new CommentRepliesCallback(repositoryImpl, result));
                // The observer is bound to the activity lifecycle, so it stops receiving results
                // once the activity is destroyed.
                result.observe(activity, new CommentReplyLoadObserver(activity, comment, replyPageNo, pageIndex));
            }
        }
    }
}
