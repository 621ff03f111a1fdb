/*
 * Keeps two buttons and an underlined link text from its layout, plus a public AuthViewModel slot
 * that the constructor does not fill. The progress, title and footer views are accepted but not
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.customViews.UnderlineTextView;

import app.content.AuthViewModel;

@SuppressWarnings("unused")
public abstract class UnderlineButtonsBinding extends ViewDataBinding {

    public AuthViewModel viewModel;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final UnderlineTextView linkText;

    /**
     * firstButton takes the loginButton parameter and secondButton takes googleButton. linkText
     * keeps its own name, and the remaining views are only received.
     */
    public UnderlineButtonsBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, ImageView progressBar,
                                   MaterialButton loginButton,
                                   MaterialButton googleButton,
                                   TextView titleText,
                                   UnderlineTextView linkText,
                                   TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = loginButton;
        this.secondButton = googleButton;

        this.linkText = linkText;

    }
}
