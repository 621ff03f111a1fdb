/*
 * Abstract data-binding base for a row of toggle buttons; of the seven views it receives only the
 * MaterialButtonToggleGroup is kept, so selection has to be read or changed through toggleGroup.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleGroupBinding extends ViewDataBinding {

    public ToggleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton all, MaterialButtonToggleGroup toggleGroup, MaterialButton b, MaterialButton h
        , MaterialButton hh, MaterialButton m, MaterialButton x) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleGroup = toggleGroup;
    }

    public final MaterialButtonToggleGroup toggleGroup;

}
