/*
 * Binds a filter card whose root is a MaterialCardView holding a toggle group and three filter
 * buttons. The constructor maps five slots, passes the toggle group and buttons to
 * ToggleGroupBinding3, keeps the card in its own root field and tags it with this binding. The
 * dirty-flag methods then schedule and clear a rebind that binds no data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;

public class FilterBinding extends ToggleGroupBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toggle group takes slot 1, and the three buttons take slots 2, 3 and 4 in put order.
        // These numbers are read back as array indices in the private constructor.
        sViewsWithIds.put(R.id.button_group, 1);
        sViewsWithIds.put(R.id.all_filter, 2);
        sViewsWithIds.put(R.id.scheduled_filter, 3);
        sViewsWithIds.put(R.id.private_filter, 4);
    }

    // views
    @NonNull
    public final MaterialCardView root;

    public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor: all_filter (2), button_group
        // (1), private_filter (4), then scheduled_filter (3).
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[2]
                , (MaterialButtonToggleGroup) bindings[1]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[3]
        );
        this.root = (MaterialCardView) bindings[0];
        // this.root is the card from slot 0. The unqualified root on the next line is the
        // constructor's View parameter, which is the same inflated root.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings pass, which here only resets mDirtyFlags
        // to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any variable id and ignores the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
