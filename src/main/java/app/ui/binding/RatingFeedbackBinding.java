package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.content.RatingViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RatingFeedbackBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final MaterialButton cancelButton;
    public final TextInputEditText inputField;
    public final RatingBar ratingBar;
    public final ImageView photoImage;
    public final MaterialButton skipButton;
    public RatingViewModel viewModel;

    public RatingFeedbackBinding(Object bindingComponent , View root , int localfieldCount, MaterialButton submitButton, MaterialButton cancelButton, TextInputLayout inputLayout, TextInputEditText inputField, TextView labelText, TextView hintText, TextView counterText, RatingBar ratingBar, ImageView photoImage, MaterialButton skipButton) {
        super(bindingComponent, root, localfieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.ratingBar = ratingBar;
        this.photoImage = photoImage;
        this.skipButton = skipButton;
    }


}
