/*
 * Abstract ViewDataBinding base that exposes one view, the MaterialButton, as actionButton; the
 * constructor also accepts the layout and two TextViews but does not store them.
 */
package app.ui.binding;

import android.view.View;

public abstract class ButtonBarBinding2 extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButton actionButton;

    public ButtonBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView textView
        , android.widget.TextView textView1, com.google.android.material.button.MaterialButton materialButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the fourth view argument is kept, so subclasses must pass the button in that
        // position.
        this.actionButton = materialButton;
    }
}
