/*
 * Holds references to two Material buttons and two text views of one layout, each assigned once
 * from the views a concrete subclass passes to the constructor; the class adds no binding
 * variables or update logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton firstButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondButton;
    @NonNull
    public final android.widget.TextView subtitleText;

    public ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        // The base constructor runs before the assignments below, so every view field is still
        // null while super(...) executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * This field is declared after the constructor but is still final and is assigned in the
     * constructor, like the other three.
     */
    @NonNull
    public final android.widget.TextView titleText;
}
