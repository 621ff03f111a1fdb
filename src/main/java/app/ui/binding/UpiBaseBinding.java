/*
 * Abstract binding base for a UPI card with select and delete buttons, an id text, a fund text and
 * an input container. A subclass supplies the views, and the card, buttons, texts and container
 * are stored as final fields after ViewDataBinding is initialised.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class UpiBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final MaterialButton selectionButton;
    @NonNull
    public final MaterialCardView upiCard;
    @NonNull
    public final TextView upiIdText;
    @NonNull
    public final ConstraintLayout upiContainer;
    @NonNull
    public final TextView fundText;

    public UpiBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton deleteButton
        , TextView fundText
        , MaterialButton selectionButton
        , MaterialCardView upiCard
        , TextView upiIdText
        , ConstraintLayout upiInputContainer
        , TextView upiText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.selectionButton = selectionButton;
        this.upiCard = upiCard;
        this.upiIdText = upiIdText;
        // The upiInputContainer argument is stored under the name upiContainer, so callers must
        // use that field name.
        this.upiContainer = upiInputContainer;
        this.fundText = fundText;
    }
}
