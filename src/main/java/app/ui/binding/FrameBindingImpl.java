/*
 * Concrete binding for the single-FrameLayout layout: it takes the frame from the root slot,
 * registers itself on the root view and, having no variables, only clears its dirty flag on
 * rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.library.R;

public class FrameBindingImpl extends FrameBinding {

    public FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so bindings[0] is the root frame itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frame.setTag(null);
        // The dataBinding id comes from the library's own R class imported above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so hasPendingBindings turns false once this runs.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
