/*
 * Empty abstract type with no members; ReplyViewHolder's constructor accepts one as a parameter.
 */
package app.comments.adapter;

public abstract class CommentCallbacks {
}
