/*
 * Holds direct references to the views of a card layout so callers can reach them without lookups.
 * The constructor hands the root and field count to ViewDataBinding and keeps five of the views it
 * receives as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView badgeText;

    /**
     * Arguments arrive in a fixed positional order that callers must match; swapping two TextView
     * arguments would still compile but wire the wrong views.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, ImageView iconImage
        , ConstraintLayout rootLayout, View divider, View gradientOverlay
        , View imageOverlay, ConstraintLayout card, TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.badgeText = badgeText;
    }

}
