/*
 * Exposes a card's MaterialCardView and one of its text views, taking both by position from the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding2 extends ViewDataBinding {
    public final TextView titleText;

    public final MaterialCardView cardView;

    /**
     * The view passed as interpretationText is stored as titleText, and iconView is accepted but
     * not kept.
     */
    public CardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView interpretationText, ImageView iconView, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = interpretationText;
        this.cardView = cardView;
    }
}
