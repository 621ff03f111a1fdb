/*
 * Abstract binding for an alert layout that holds final references to its background and icon
 * images, head, body and demoted texts, an underlined link text, and okay and cross buttons, so
 * callers can reach each view directly. A subclass finds the views and passes them to the
 * constructor in a fixed order. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding before storing the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.customViews.UnderlineTextView;

public abstract class AlertBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final MaterialButton crossButton;
    @NonNull
    public final TextView demotedText;
    @NonNull
    public final TextView headText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton okayButton;
    @NonNull
    public final UnderlineTextView urlText;

    public AlertBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage
        , TextView bodyText
        , MaterialButton crossButton
        , TextView demotedText
        , TextView headText
        , ImageView imageView
        , MaterialButton okayButton
        , UnderlineTextView urlText
    ) {
        // The superclass has to be initialised first; after that, each view field is assigned once
        // and never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.bodyText = bodyText;
        this.crossButton = crossButton;
        this.demotedText = demotedText;
        this.headText = headText;
        this.imageView = imageView;
        this.okayButton = okayButton;
        this.urlText = urlText;
    }
}
