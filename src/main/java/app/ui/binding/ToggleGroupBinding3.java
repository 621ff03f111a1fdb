/*
 * Abstract ViewDataBinding base that keeps only the MaterialButtonToggleGroup; the month, year and
 * weekly buttons are accepted but not stored, so this binding offers no direct field for them.
 */
package app.ui.binding;

import android.view.View;

public abstract class ToggleGroupBinding3 extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroup;

    public ToggleGroupBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnMonth, com.google.android.material.button.MaterialButtonToggleGroup toggleGroup
        , com.google.android.material.button.MaterialButton btnYear, com.google.android.material.button.MaterialButton btnWeekly
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleGroup = toggleGroup;
    }
}
