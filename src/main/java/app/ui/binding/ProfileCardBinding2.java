/*
 * Abstract ViewDataBinding base that keeps six of its ten view arguments under its own field
 * names. Fields are filled by position, so their names differ from the parameters: titleText takes
 * bottomNavSummary, primaryButton takes cancelButton, and secondaryButton takes the argument named
 * primaryButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class ProfileCardBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView titleText;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final TextView subtitleText;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bottomNavSummary, com.google.android.material.card.MaterialCardView card
        , TextView followersSummary, android.widget.TextView progressIndicator
        , com.google.android.material.button.MaterialButton cancelButton
        , android.view.View divider, com.google.android.material.button.MaterialButton fallbackButton
        , com.google.android.material.button.MaterialButton primaryButton, android.widget.TextView significantlyImportantText
        , androidx.constraintlayout.widget.ConstraintLayout container) {
        // progressIndicator, divider, fallbackButton and significantlyImportantText are accepted
        // but not stored, so this binding gives no access to them.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = bottomNavSummary;
        this.cardView = card;
        this.subtitleText = followersSummary;
        this.primaryButton = cancelButton;
        this.secondaryButton = primaryButton;
        this.container = container;
    }
}
