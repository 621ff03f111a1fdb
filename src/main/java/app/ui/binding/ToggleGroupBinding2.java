/*
 * Abstract data binding for a group of toggle buttons; the constructor receives the group and five
 * buttons but keeps only the MaterialButtonToggleGroup as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class ToggleGroupBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    public ToggleGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton aiSlideButton, MaterialButtonToggleGroup toggleGroup, MaterialButton singleButton, MaterialButton bulkButton, MaterialButton randomButton, MaterialButton fourthButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleGroup = toggleGroup;
    }

}
