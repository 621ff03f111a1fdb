package app.common;

import androidx.recyclerview.widget.DiffUtil;

import com.velverex.data.model.databaseEntity.Comment;

import java.util.Objects;

// Paged comments: the same comment has the same id; it changed when its text, audio or reply count did
public final class CommentDiffCallback extends DiffUtil.ItemCallback<Comment> {

    @Override
    public boolean areItemsTheSame(Comment oldItem, Comment newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(Comment oldItem, Comment newItem) {
        return Objects.equals(oldItem.getText(), newItem.getText())
                && Objects.equals(oldItem.getAudioUrl(), newItem.getAudioUrl())
                && oldItem.getReplyCount() == newItem.getReplyCount();
    }
}
