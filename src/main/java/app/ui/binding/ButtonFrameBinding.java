/*
 * Abstract base binding that keeps references to an action button and a title text for subclasses
 * and callers; the holder, buttons and progress views passed to its constructor are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonFrameBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView titleText;

    public ButtonFrameBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton actionButton, FrameLayout holderLayout, FrameLayout buttonsLayout,
            TextView titleText, View progressView) {
        // localFieldCount tells ViewDataBinding how many observable fields a subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

}
