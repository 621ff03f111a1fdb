/*
 * Abstract binding for a single-input form screen. It exposes a logo image, a text input layout
 * and its edit field, title and subtitle text, a progress bar, three buttons and an underlined
 * text view, plus a settable view model reference. The constructor stores views from its
 * parameters into the final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.content.AuthViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velverex.creator.customViews.UnderlineTextView;

public abstract class InputFormBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final TextInputLayout inputLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextInputEditText inputEdit;

    public final ProgressBar progressBar;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    /**
     * The only non-final field, so it can be set after construction.
     */
    public AuthViewModel viewModel;

    public final UnderlineTextView underlineText;

    public final MaterialButton tertiaryButton;

    /**
     * Parameter names differ from the fields they fill: loginText becomes titleText, signupText
     * becomes subtitleText, the UnderlineTextView tertiaryButton becomes underlineText, and
     * tertiaryButton1 becomes tertiaryButton.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLogo, TextInputLayout inputLayout, TextView loginText, TextView phoneText, TextView passwordOrDetailsText, TextView signupText, TextInputEditText inputEditText, ProgressBar progressBar, MaterialButton primaryButton, TextView tvForgetPassword, MaterialButton secondaryButton, UnderlineTextView tertiaryButton, MaterialButton tertiaryButton1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imgLogo;
        this.inputLayout = inputLayout;
        this.titleText = loginText;
        this.subtitleText = signupText;
        this.inputEdit = inputEditText;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.underlineText = tertiaryButton;
        this.tertiaryButton = tertiaryButton1;
    }
}
