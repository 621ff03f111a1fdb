/*
 * Base binding for a comment row: it stores the row's views as public fields and declares
 * setComment, through which a subclass receives the CommentReply to show. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then keeps thirteen of the
 * views it is given; iconView, timeText and writeIcon are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.customViews.CommentStickers;
import com.velverex.data.model.databaseEntity.CommentReply;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractCommentBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it is null until a reply is assigned; code
     * reading it before then must handle null.
     */
    public CommentReply mComment;
    public final LinearLayout mRoot;
    public final TextView authorText;
    public final CircleImageView avatar;
    public final ImageView likeIcon;
    public final TextView countText;
    public final ToggleButton likeToggle;
    public final ImageView replyIcon;
    public final SeekBar seekBar;
    public final RelativeLayout audioLayout;
    public final RelativeLayout playerLayout;
    public final ProgressBar statusIcon;
    public final CommentStickers stickers;
    public final TextView text;

    /**
     * Parameter order decides which view lands in which field, so a subclass must pass the views
     * in this exact order.
     */
    public AbstractCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mRoot, TextView authorText,
        CircleImageView avatar, ImageView likeIcon, TextView countText,
        ToggleButton likeToggle, ImageView replyIcon,
        SeekBar seekBar, RelativeLayout audioLayout,
        ImageView iconView, RelativeLayout playerLayout,
        ProgressBar statusIcon, CommentStickers stickers, TextView text,
        TextView timeText, LinearLayout writeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
        this.authorText = authorText;
        this.avatar = avatar;
        this.likeIcon = likeIcon;
        this.countText = countText;
        this.likeToggle = likeToggle;
        this.replyIcon = replyIcon;
        this.seekBar = seekBar;
        this.audioLayout = audioLayout;
        this.playerLayout = playerLayout;
        this.statusIcon = statusIcon;
        this.stickers = stickers;
        this.text = text;
    }

    /**
     * Each subclass implements this to receive the reply the row should display; the view updates
     * are left to that implementation.
     */
    public abstract void setComment(CommentReply comment);

}
