/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping one RecyclerView, and passes both to
 * RecyclerRefreshBinding. The constructor maps two slots, clears the root tag, attaches the
 * binding to the root and marks it dirty. The rebind path only resets mDirtyFlags, so no view
 * state is set here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velverex.creator.R;

public class SwipeRecyclerBinding extends RecyclerRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1, and slot 0 is the refresh layout at the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public SwipeRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SwipeRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );
        // swipeRefreshLayout is the superclass field set from slot 0, the same view as root.
        swipeRefreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The all-ones flag from the field initializer is replaced by 0x1 before requestRebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a rebind has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId and keeps nothing.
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
