/*
 * Abstract ViewDataBinding base that keeps only the card view of a layout; the five text and image
 * views passed after it are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;

public abstract class CardLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView cardView;

    public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView, android.widget.TextView title
        , android.widget.TextView subtitle, android.widget.TextView status
        , android.widget.ImageView sortingOption, android.widget.TextView sortingCriteria) {
        super(_bindingComponent, _root, _localFieldCount);
        // cardView is final, so a subclass must supply it at construction and it stays the same
        // for the binding's whole life.
        this.cardView = cardView;
    }
}
