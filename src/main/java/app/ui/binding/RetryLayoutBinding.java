/*
 * Concrete binding for a small retry layout: a RelativeLayout root and one UnderlineTextView found
 * by its retry id, both handed to UnderlineBaseBinding. It has no variables or observed fields, so
 * its rebind cycle only sets and clears a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;
import com.velverex.creator.customViews.UnderlineTextView;

import androidx.databinding.DataBindingComponent;

public class RetryLayoutBinding extends UnderlineBaseBinding {

    /**
     * Only the retry view is looked up by id, at slot 1; slot 0 is the root, so mapBindings is
     * asked for two slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.retry, 1);
    }
    /**
     * -1L makes hasPendingBindings true until the first pass; invalidateAll then sets it to 0x1L.
     */
    public long mDirtyFlags = -1L;

    public RetryLayoutBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RetryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (UnderlineTextView) bindings[1]
            );
        // rootLayout is inherited, since this class does not declare it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Every id is answered with true, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
