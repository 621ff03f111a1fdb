/*
 * Abstract data binding for a form card that keeps the card, its content layout, the title, five
 * text inputs and two buttons as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FormCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final EditText fifthInput;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;

    /**
     * Eighteen views arrive by position and many share a type (EditText, TextView,
     * ConstraintLayout), so reordering arguments still compiles yet binds fields to the wrong
     * views; only the ten fields below are kept.
     */
    public FormCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fifthDropdown, TextView fourthDropdown, MaterialCardView cardView, ConstraintLayout constraintLayout, ConstraintLayout contentLayout, TextView titleText, TextView firstDropdown, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput, TextView secondDropdown, TextView thirdDropdown, TextView fourthItem, MaterialButton firstButton, MaterialButton secondButton, TextView sixthItem) {
        // The base constructor runs first; the field count it receives decides how many observable
        // fields ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
