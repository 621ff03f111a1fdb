package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.customViews.UnderlineTextView;

public abstract class UnderlinedTextBinding extends ViewDataBinding {

    public final TextView headingText;
    public final ImageView logoView;
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final TextView footerText;
    public final TextView captionText;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView valueText;

    public UnderlinedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    UnderlineTextView imageIcon, TextView titleView,
                                    ConstraintLayout rootLayout, ImageView logoView,
                                    TextView statusText, TextView headingText, TextView resendButton,
                                    MaterialButton actionButton, TextView labelText, TextView valueText,
                                    TextView captionText, TextView footerText, TextView hintText,
                                    View avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.logoView = logoView;
        this.headingText = headingText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

}
