/*
 * Binds a card of filter toggle buttons that has no variables and no observed fields. It only
 * hands the mapped views to the parent's constructor, so a binding pass has nothing to update and
 * just clears the dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;

public class FilterButtonsBinding extends ToggleGroupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final MaterialCardView mboundView0;

    static {
        // All seven non-root views are found by id, in slots 1 to 7, and slot 0 is the root card.
        sViewsWithIds.put(R.id.button_group, 1);
        sViewsWithIds.put(R.id.all_filter, 2);
        sViewsWithIds.put(R.id.withdraw_filter, 3);
        sViewsWithIds.put(R.id.under_review_filter, 4);
        sViewsWithIds.put(R.id.rejected_filter, 5);
        sViewsWithIds.put(R.id.credit_filter, 6);
        sViewsWithIds.put(R.id.completed_filter, 7);
    }

    public FilterButtonsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FilterButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. The slots are passed in the order of the
        // parent's parameters, not slot order.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButtonToggleGroup) bindings[1], (MaterialButton) bindings[7],
                (MaterialButton) bindings[6], (MaterialButton) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[3]);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, 0x1. It stays set until the first executeBindings clears it, so
            // hasPendingBindings reports true until then.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and ignores the value, since this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can request a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
