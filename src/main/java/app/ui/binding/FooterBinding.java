/*
 * Keeps typed references to the views of a bottom card with a footer: an icon, title and subtitle
 * text, an action button and their containers. Views arrive by position, and some are renamed on
 * the way in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FooterBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final MaterialButton actionButton;

    public final ConstraintLayout container;

    public final ConstraintLayout cardLayout;

    public final LinearLayout footer;

    /**
     * bottomCard becomes cardLayout, title becomes titleText and interpretation becomes
     * subtitleText. headerText, close and actions are accepted but not stored.
     */
    public FooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerText, ImageView iconView, ConstraintLayout bottomCard, TextView title
            , ImageButton close, LinearLayout actions, TextView interpretation, MaterialButton actionButton
            , ConstraintLayout container, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = title;
        this.subtitleText = interpretation;
        this.actionButton = actionButton;
        this.container = container;
        this.cardLayout = bottomCard;
        this.footer = footer;
    }
}
