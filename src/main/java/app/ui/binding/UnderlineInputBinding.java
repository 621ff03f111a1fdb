/*
 * Gives an input form access to its TextInputEditText, save button and UnderlineTextView, and
 * carries an AuthViewModel in mViewModel. The constructor passes the root to ViewDataBinding and
 * keeps three of its eight views. The description, close, error and save-description views have no
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velverex.creator.customViews.UnderlineTextView;

import app.content.AuthViewModel;

public abstract class UnderlineInputBinding extends ViewDataBinding {

    public final TextInputEditText inputEdit;
    public final MaterialButton saveButton;
    public final UnderlineTextView underlineText;

    // variables
    public AuthViewModel mViewModel;

    /**
     * Order is positional: inputEdit is the fifth view argument and underlineText is the last.
     */
    public UnderlineInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView editDescription, TextView editDescriptionClose, LinearLayout editDescriptionMain
        , TextView errorMessage, TextInputEditText inputEdit, MaterialButton saveButton
        , TextView saveDescriptionText, UnderlineTextView underlineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.saveButton = saveButton;
        this.underlineText = underlineText;
    }
}
