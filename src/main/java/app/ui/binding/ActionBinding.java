/*
 * Holds direct references to the six views of an action row, plus the ActionItem and Flag values a
 * concrete subclass binds into them through the two abstract setters. The constructor hands the
 * binding component, root and observed-field count to ViewDataBinding and then stores each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.storage.Flag;
import app.comments2.ActionItem;

public abstract class ActionBinding extends ViewDataBinding {
    public final Button actionButton;

    public final TextView titleText;

    public final ImageView iconView;

    public final ConstraintLayout container;

    public final ProgressBar loader;

    public final TextView messageText;

    /**
     * The two value fields are public and mutable, unlike the final view fields, and start out
     * null.
     */
    public ActionItem mActionItem;

    public Flag mUiState;

    /**
     * Views are matched by position, not by name: the view passed as action becomes titleText and
     * the one passed as title becomes messageText.
     */
    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton, TextView action, ImageView icon, ConstraintLayout parent
            , ProgressBar loader, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = action;
        this.iconView = icon;
        this.container = parent;
        this.loader = loader;
        this.messageText = title;
    }

    public abstract void setActionItem(ActionItem actionItem);

    public abstract void setUiState(Flag uiState);
}
