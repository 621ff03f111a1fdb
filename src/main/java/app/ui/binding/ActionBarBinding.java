/*
 * Holds final references to an action bar layout's views (three buttons, two icons, a title and
 * the root constraint layout) so code can reach them directly instead of looking them up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionBarBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton tertiaryButton;

    /**
     * The view arguments are positional and several share a type, so a caller that swaps two
     * MaterialButtons or the two ImageViews still compiles but silently swaps the fields; the base
     * call must come first because Java requires it before any field is assigned.
     */
    public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, ImageView leftIcon, ImageView rightIcon, ConstraintLayout rootLayout, MaterialButton secondaryButton, TextView titleText, TextView subtitleText, MaterialButton tertiaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.tertiaryButton = tertiaryButton;
    }

}
