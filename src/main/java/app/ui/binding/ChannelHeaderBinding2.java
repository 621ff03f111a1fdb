/*
 * Abstract data binding for a channel header card that keeps its close, avatar and icon images,
 * its title and subtitle texts, and the PromoCard item the layout reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.invitee.model.PromoCard;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChannelHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    @Bindable
    public PromoCard mItem;

    /**
     * The arguments mix several TextViews and two AppCompatImageViews in fixed positions; swapping
     * two of the same type compiles but binds the wrong view to a field.
     */
    public ChannelHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeImage, TextView titleText, TextView subtitleText, AppCompatImageView iconImage, CircleImageView avatarImage, ConstraintLayout shareLayout, View viewItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
    }
    /**
     * Implementations receive the card to display; the annotation allows null.
     */
    public abstract void setItem(@Nullable PromoCard Item);
}
