/*
 * Abstract binding for a comment item layout. It holds the views, such as name, avatar, like
 * toggle, replies list, audio seek bar, media container and stickers, plus two bound values:
 * comment and author. A subclass finds the views, passes them to the constructor by position, and
 * implements setComment and setAuthor to supply the two values.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.misc.CallbackHolder;

import com.velverex.creator.customViews.CommentStickers;
import com.velverex.data.model.databaseEntity.Comment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBinding extends ViewDataBinding {

    /**
     * Unlike the view fields, these two are not final and start as null. The abstract setters
     * below are the entry points for supplying them.
     */
    public Comment comment;
    public CallbackHolder author;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ToggleButton likeToggle;
    @NonNull
    public final ImageView stickerIcon;
    @NonNull
    public final RecyclerView repliesList;
    @NonNull
    public final SeekBar audioSeekBar;
    @NonNull
    public final RelativeLayout audioContainer;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final RelativeLayout mediaContainer;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final CommentStickers stickersView;
    @NonNull
    public final TextView counterText;

    /**
     * Each view is matched by its position in this list, so inserting a parameter shifts every
     * later view in each subclass call.
     */
    public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView nameText
        , CircleImageView avatarImage
        , ImageView menuIcon
        , TextView timeText
        , ToggleButton likeToggle
        , ImageView stickerIcon
        , RecyclerView repliesList
        , SeekBar audioSeekBar
        , RelativeLayout audioContainer
        , TextView durationText
        , ImageView playPauseButton
        , RelativeLayout mediaContainer
        , ProgressBar loadingBar
        , TextView bodyText
        , TextView dateText
        , CommentStickers stickersView
        , TextView counterText
        , TextView textView2
        , LinearLayout likeLayout
    ) {
        // The superclass is initialised first. Then each of the seventeen final view fields is
        // assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.menuIcon = menuIcon;
        this.timeText = timeText;
        this.likeToggle = likeToggle;
        this.stickerIcon = stickerIcon;
        this.repliesList = repliesList;
        this.audioSeekBar = audioSeekBar;
        this.audioContainer = audioContainer;
        this.durationText = durationText;
        this.mediaContainer = mediaContainer;
        this.loadingBar = loadingBar;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.stickersView = stickersView;
        this.counterText = counterText;
    }

    /**
     * Annotated nullable, so implementations must cope with a missing author.
     */
    public abstract void setAuthor(@Nullable CallbackHolder author);

    /**
     * Also nullable, so implementations must handle a missing comment.
     */
    public abstract void setComment(@Nullable Comment comment);
}
