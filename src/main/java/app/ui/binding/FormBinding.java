package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FormBinding extends ViewDataBinding {

    public final EditText firstInput;
    public final ImageView iconView;
    public final EditText secondInput;
    public final MaterialButton submitButton;
    public final TextView errorText;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          TextView subtitle, ImageView iconView, TextView resendText,
                          EditText firstInput, TextView cooldownText, EditText secondInput,
                          TextView errorText, RelativeLayout cooldownLayout,
                          MaterialButton submitButton, FrameLayout otpFrame, View overlayView,
                          View progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.errorText = errorText;
        this.submitButton = submitButton;
    }

}
