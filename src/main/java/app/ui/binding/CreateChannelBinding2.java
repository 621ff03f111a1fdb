/*
 * Binds a channel creation screen that has no variables or observed data. It locates a root
 * ConstraintLayout plus four views by id and hands the four views to TwoButtonBinding.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag, so a
 * rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class CreateChannelBinding2 extends TwoButtonBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are filled by id; slot 0 is the root, which mapBindings places itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_number, 1);
        sViewsWithIds.put(R.id.mic, 2);
        sViewsWithIds.put(R.id.create_channel_button, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }

    public CreateChannelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 sizes the array for the root plus the four id-mapped views, and no includes are
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    
    private CreateChannelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match TwoButtonBinding's constructor, which is why slot 3 is passed
        // before slot 2.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full refresh; with nothing bound, it only keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1l;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every change notification is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so clearing the flag is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
