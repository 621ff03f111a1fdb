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

import com.velverex.creator.customViews.CommentStickers;
import com.velverex.data.model.databaseEntity.CommentReply;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentReplyBinding extends ViewDataBinding {

    public CommentReply comment;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView placeholderAvatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final CommentStickers stickersView;
    @NonNull
    public final RelativeLayout audioContainer;
    @NonNull
    public final ToggleButton likeToggle;
    @NonNull
    public final SeekBar audioSeekBar;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final LinearLayout actionContainer;

    public CommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage
        , ImageView placeholderAvatar
        , TextView nameText
        , TextView bodyText
        , CommentStickers stickersView
        , RelativeLayout audioContainer
        , ToggleButton likeToggle
        , SeekBar audioSeekBar
        , ProgressBar loadingProgress
        , TextView dateText
        , LinearLayout actionContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.placeholderAvatar = placeholderAvatar;
        this.nameText = nameText;
        this.bodyText = bodyText;
        this.stickersView = stickersView;
        this.audioContainer = audioContainer;
        this.likeToggle = likeToggle;
        this.audioSeekBar = audioSeekBar;
        this.loadingProgress = loadingProgress;
        this.dateText = dateText;
        this.actionContainer = actionContainer;
    }

    public abstract void setComment(@Nullable CommentReply comment);
}
