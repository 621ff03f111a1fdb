/*
 * Abstract data-binding base for a content detail card: the constructor stores each of the eleven
 * views it receives in a final field of the same name, fixed for the binding's lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.comment.audio.GigsContentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView avatar, TextView titleText, MaterialButton followButton
        , TextView subscribersText, TextView viewsText, TextView likesText, TextView durationText
        , TextView dateText, TextView descriptionText, MaterialButton shareButton
        , TextView commentsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.titleText = titleText;
        this.followButton = followButton;
        this.subscribersText = subscribersText;
        this.viewsText = viewsText;
        this.likesText = likesText;
        this.durationText = durationText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.shareButton = shareButton;
        this.commentsText = commentsText;
    }

    public final ShapeableImageView avatar;

    public final TextView titleText;

    public final MaterialButton followButton;

    public final TextView subscribersText;

    public final TextView viewsText;

    public final TextView likesText;

    public final TextView durationText;

    public final TextView dateText;

    public final TextView descriptionText;

    public final MaterialButton shareButton;

    public final TextView commentsText;

    /**
     * Unlike the view fields this is mutable and starts null; nothing in this class assigns or
     * reads it, so whoever binds the card has to set it before code that depends on it runs.
     */
    public GigsContentViewModel viewModel;

}
