package app.comments;

import androidx.lifecycle.LiveData;

import com.velverex.data.model.Content;
import com.velverex.data.model.databaseEntity.Comment;

import app.data.CommentRepository;

// The comments of a post as the comment view model uses them.
public interface CommentContract extends CommentRepository {
    LiveData<Boolean> hasComments();

    void postComment(Content content, Comment comment, String commentLink);

    void loadComments();

    void dispose();
}
