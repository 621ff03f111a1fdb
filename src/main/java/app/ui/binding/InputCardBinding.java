package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class InputCardBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialCardView inputCard;
    public final EditText inputField;
    public final ConstraintLayout formLayout;

    public InputCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView errorText, MaterialButton primaryButton,
                               MaterialButton secondaryButton, MaterialCardView inputCard,
                               EditText inputField, ConstraintLayout formLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputCard = inputCard;
        this.inputField = inputField;
        this.formLayout = formLayout;
    }

}
