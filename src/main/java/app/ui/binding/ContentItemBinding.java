/*
 * Gives a list item layout typed access to its image, avatar, text fields and two buttons. The
 * constructor forwards the root and field count to ViewDataBinding and keeps nine of the ten views
 * it is given as final fields; there is no bound variable or update logic here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ContentItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView countText;
    public final ShapeableImageView avatar;
    public final MaterialButton secondaryButton;
    public final TextView statusText;

    /**
     * playButton is typed as a ConstraintLayout and, unlike the other arguments, has no field;
     * callers still pass it so the later arguments keep their positions.
     */
    public ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView titleText, MaterialButton actionButton
        , TextView subtitleText, ImageView iconImage, TextView countText
        , ShapeableImageView avatar, MaterialButton secondaryButton
        , ConstraintLayout playButton, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.avatar = avatar;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
    }

}
