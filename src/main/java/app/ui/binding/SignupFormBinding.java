/*
 * Holds twelve views of a form layout (a header text, a logo, four frame containers, five edit
 * texts and a submit button), all set once in the constructor from positional arguments; no
 * bindable variables or update logic live here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SignupFormBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.FrameLayout firstContainer;
    @NonNull
    public final android.widget.FrameLayout secondContainer;
    @NonNull
    public final android.widget.FrameLayout thirdContainer;
    @NonNull
    public final android.widget.FrameLayout fourthContainer;
    @NonNull
    public final android.widget.EditText firstInput;
    @NonNull
    public final android.widget.EditText secondInput;
    @NonNull
    public final android.widget.EditText thirdInput;
    @NonNull
    public final android.widget.EditText fourthInput;
    @NonNull
    public final android.widget.EditText fifthInput;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;

    /**
     * The seventeen parameters are positional, and several share a type (five FrameLayouts and
     * five EditTexts), so the subclass must keep this exact order or views land in the wrong
     * fields without any compile error.
     */
    public SignupFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerText
        , android.widget.ImageView logoImage
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.FrameLayout firstContainer
        , android.widget.FrameLayout secondContainer
        , android.widget.FrameLayout thirdContainer
        , android.widget.FrameLayout fourthContainer
        , android.widget.EditText firstInput
        , android.widget.EditText secondInput
        , android.widget.EditText thirdInput
        , android.widget.EditText fourthInput
        , android.widget.TextView passwordText
        , android.widget.EditText fifthInput
        , android.widget.TextView confirmPasswordText
        , com.google.android.material.button.MaterialButton submitButton
        , android.widget.FrameLayout nameContainer
        , android.view.View divider
    ) {
        // Every field is final and is assigned exactly once below, after the base constructor has
        // run.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.logoImage = logoImage;
        // the two optional option rows (third and fourth input) that the poll sheet shows and hides
        this.firstContainer = thirdContainer;
        this.secondContainer = fourthContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        // The five inputs are stored one to one from their same-named parameters.
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        // submitButton is the one Material button kept from the argument list.
        this.submitButton = submitButton;
    }

}
