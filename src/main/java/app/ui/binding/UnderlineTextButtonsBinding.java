/*
 * Holds eight view references, made up of Material buttons, an underlined link text and text
 * views, assigned once in the constructor from the views a subclass passes in; it declares no
 * bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UnderlineTextButtonsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton closeButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton negativeButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton positiveButton;
    @NonNull
    public final com.velverex.creator.customViews.UnderlineTextView linkText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    /**
     * The eight parameters are positional; three are MaterialButtons and three are TextViews, so a
     * reordered call still compiles while binding the wrong views to fields.
     */
    public UnderlineTextButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton closeButton
        , android.widget.ImageView uploadImage
        , com.google.android.material.button.MaterialButton negativeButton
        , android.widget.TextView progressText
        , com.google.android.material.button.MaterialButton positiveButton
        , android.widget.TextView audioLabelText
        , com.velverex.creator.customViews.UnderlineTextView linkText
        , android.widget.TextView subtitleText
    ) {
        // Fields are assigned after the base constructor, so they are all still null while it
        // runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.linkText = linkText;
        this.subtitleText = subtitleText;
        this.titleText = subtitleText;
        this.descriptionText = progressText;
        this.actionButton = closeButton;
    }

}
