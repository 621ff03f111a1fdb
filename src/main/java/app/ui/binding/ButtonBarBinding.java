/*
 * Keeps typed references to the three MaterialButtons of a button bar; the constructor passes the
 * binding component, root and observed-field count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final MaterialButton crossButton;

    public final MaterialButton goToHomeButtom;

    public final MaterialButton knowEarnMoreButton;

    /**
     * button1, button2 and button3 become crossButton, goToHomeButtom and knowEarnMoreButton. The
     * two images and two text views are accepted but not kept.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView tickIcon, MaterialButton button1, MaterialButton button2, ImageView icon
            , MaterialButton button3, TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossButton = button1;
        this.goToHomeButtom = button2;
        this.knowEarnMoreButton = button3;
    }
}
