package app.data;

// The comment repository as its callers see it; app.comments.CommentContract extends it.
public interface CommentRepository {
}
