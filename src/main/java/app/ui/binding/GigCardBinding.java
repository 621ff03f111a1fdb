/*
 * Abstract base binding for a gig card that exposes its card, thumbnail and icon images, nested
 * coin include, title and subtitle texts, timer and amount, and holds the Gig to display.
 * Subclasses supply setGig. The ripple button passed to the constructor is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velverex.data.model.Gig;

public abstract class GigCardBinding extends ViewDataBinding {

    public final MaterialCardView cardRoot;
    public final ImageView thumbnailImage;
    public final ImageView iconImage;
    /**
     * A nested binding of the CardTextBinding family, such as EarnCoinsBinding, so its texts are
     * reached through this object rather than as direct views.
     */
    public final CardTextBinding earnCoinsInclude;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Chronometer timerView;
    public final TextView amountText;

    public Gig gig;

    public GigCardBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView cardRoot, ImageView thumbnailImage, ImageView iconImage,
            CardTextBinding earnCoinsInclude, TextView titleText, TextView subtitleText,
            ImageButton rippleRoot, Chronometer timerView, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.earnCoinsInclude = earnCoinsInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timerView = timerView;
        this.amountText = amountText;
    }

    /**
     * Implemented by subclasses to take the gig to show; writing the public gig field directly
     * skips any work a subclass does in this setter.
     */
    public abstract void setGig(Gig gig);
}
