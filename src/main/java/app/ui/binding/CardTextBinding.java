/*
 * Abstract data-binding base for a card layout that keeps the card view and one text view; the
 * view handed in as subtitle is the one stored as label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {

    public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView card, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.label = subtitle;
    }

    public final MaterialCardView card;

    public final TextView label;

}
