/*
 * Declares the views of a rating and feedback form as final fields, plus a mutable RatingViewModel
 * field. The constructor keeps six of the ten views it receives: the close and edit buttons, the
 * text input, the rating bar, the photo and the submit button. It drops the input layout and the
 * three text labels.
 */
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

    public final MaterialButton crossButton;
    public final MaterialButton editRatingButton;
    public final TextInputEditText inputField;
    public final RatingBar ratingBar;
    public final ImageView photoImage;
    public final MaterialButton submitButton;
    /**
     * The field is public and non-final, and the constructor leaves it null until something
     * assigns it.
     */
    public RatingViewModel viewModel;

    public RatingFeedbackBinding(Object bindingComponent , View root , int localfieldCount, MaterialButton crossButton, MaterialButton editRatingButton, TextInputLayout inputLayout, TextInputEditText inputField, TextView labelText, TextView hintText, TextView counterText, RatingBar ratingBar, ImageView photoImage, MaterialButton submitButton) {
        super(bindingComponent, root, localfieldCount);
        this.crossButton = crossButton;
        this.editRatingButton = editRatingButton;
        this.inputField = inputField;
        this.ratingBar = ratingBar;
        this.photoImage = photoImage;
        this.submitButton = submitButton;
    }


}
