/*
 * Binds a layout whose single view is a TextView and hands it to TextOnlyBinding as label. No
 * variables are set or observed, so each pass only clears mDirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class TitleTextBinding extends TextOnlyBinding {

    public long mDirtyFlags = -1L;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, filled from the binding tag; no id map is needed because the TextView is the
        // root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, so setVariable never reports a mismatch.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is registered, so no change can arrive here.
        return false;
    }

}
