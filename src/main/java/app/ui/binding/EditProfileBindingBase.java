/*
 * Holds typed references to the edit profile views for subclasses and callers: the name, email and
 * phone inputs, the image icon button, two images, the next button and a progress bar. The
 * constructor receives twelve views in a fixed order and keeps eight of them as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class EditProfileBindingBase extends ViewDataBinding {

    public final EditText editName;
    public final ImageButton editProfileImageIcon;
    public final EditText email;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final MaterialButton nextButton;
    public final EditText phoneEdit;
    public final ProgressBar progressBar;

    /**
     * The phone argument is stored as phoneEdit. The three TextView arguments and the toolbar are
     * received but have no field.
     */
    public EditProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editName, TextView editProfileImage, ImageButton editProfileImageIcon
        , EditText email, TextView fullName, ImageView imageView
        , ImageView imageView2, MaterialButton nextButton, EditText phone
        , TextView phoneNumber, ProgressBar progressBar, FrameLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editName = editName;
        this.editProfileImageIcon = editProfileImageIcon;
        this.email = email;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.nextButton = nextButton;
        this.phoneEdit = phone;
        this.progressBar = progressBar;
    }

}
