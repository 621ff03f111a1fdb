/*
 * Stores the terms text, submit and login buttons, and the email, password and name fields of a
 * form layout, so callers can read input and attach listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.customViews.UnderlineTextView;

@SuppressWarnings("unused")
public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final UnderlineTextView termsText;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final EditText emailField;

    @NonNull
    public final EditText passwordField;

    @NonNull
    public final EditText nameField;

    @NonNull
    public final MaterialButton loginButton;

    /**
     * Views arrive in layout order. nameField takes the fullnameField parameter, and the title,
     * error and footer text views are forwarded to no field. Any caller building this binding must
     * keep the argument order exactly as declared.
     */
    public EditFormBinding(Object _bindingComponent, View _root,
                           int _localFieldCount,TextView _auth_title_text, UnderlineTextView termsText,
                           MaterialButton submitButton,
                           EditText emailField, EditText passwordField,
                           EditText fullnameField,TextView _email_error_text, TextView _pass_error_text,
                           MaterialButton loginButton, TextView _footer_text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsText = termsText;
        this.submitButton = submitButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.nameField = fullnameField;
        this.loginButton = loginButton;

    }


}
