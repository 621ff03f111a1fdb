package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.audio.AudioCommentViewModel;
import app.storage.Flag;

import com.velverex.creator.common.helper.StickerKeyboard;

import app.comments2.ActionItem;

public abstract class CreatePostBinding extends ViewDataBinding {

    public final LinearLayout buttonRow;
    public final ImageView sendIcon;
    public final RecyclerView stickerList;
    public final TextView hintText;
    public final StickerKeyboard stickerKeyboard;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final ImageView thumbnailView;
    public final ImageView avatarView;
    public final ImageView closeIcon;
    public final ImageView addIcon;
    public final TextView counterText;
    public final ToggleButton privateToggle;
    public final ImageView emptyIcon;
    public final ConstraintLayout contentLayout;
    public final RecyclerView attachmentList;
    public final ConstraintLayout footerLayout;
    public final ImageView deleteIcon;
    public final TextView titleText;
    public final EditText bodyInput;
    public final TextView errorText;
    public final ConstraintLayout bottomLayout;
    public final RelativeLayout overlayLayout;
    public final PlaybackBinding toolbar;
    public final TextView statusText;
    public ActionItem mViewState;

    public Flag mPresenter;

    public AudioCommentViewModel mPostViewModel;

    public CreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout, ProgressBar progressBar, ImageView thumbnailView,
                                ImageView avatarView, View paymentIndicator, ImageView closeIcon,
                                ImageView addIcon, ToggleButton privateToggle, ImageView emptyIcon,
                                TextView emptyText, ConstraintLayout contentLayout,
                                RecyclerView attachmentList, ConstraintLayout footerLayout,
                                ImageView deleteIcon, TextView titleText, EditText bodyInput,
                                TextView confirmButton, ConstraintLayout bottomLayout,
                                ImageView progressIndicator, RelativeLayout overlayLayout,
                                PlaybackBinding toolbar, ImageButton paymentButton,
                                LinearLayout buttonRow, ImageView sendIcon,
                                RecyclerView stickerList, TextView hintText,
                                StickerKeyboard stickerKeyboard, TextView counterText,
                                TextView errorText, FrameLayout keyboardContainer,
                                TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.thumbnailView = thumbnailView;
        this.avatarView = avatarView;
        this.closeIcon = closeIcon;
        this.addIcon = addIcon;
        this.privateToggle = privateToggle;
        this.emptyIcon = emptyIcon;
        this.contentLayout = contentLayout;
        this.attachmentList = attachmentList;
        this.footerLayout = footerLayout;
        this.deleteIcon = deleteIcon;
        this.titleText = titleText;
        this.bodyInput = bodyInput;
        this.bottomLayout = bottomLayout;
        this.overlayLayout = overlayLayout;
        this.toolbar = toolbar;
        this.buttonRow = buttonRow;
        this.sendIcon = sendIcon;
        this.stickerList = stickerList;
        this.hintText = hintText;
        this.stickerKeyboard = stickerKeyboard;
        this.counterText = counterText;
        this.errorText = errorText;
        this.statusText = statusText;
    }

    public abstract void setViewState(ActionItem viewState);

    public abstract void setPresenter(Flag presenter);

    public abstract void setPostViewModel(AudioCommentViewModel postViewModel);

}
