/*
 * Concrete binding for a list layout with no variables. It finds five views by id with mapBindings
 * and passes them to ListRefreshBinding, keeping the root itself. A one-bit dirty flag lets the
 * rebind cycle run, but executeBindings has nothing to evaluate and only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

import androidx.databinding.DataBindingComponent;

public class GiglistBinding extends ListRefreshBinding {

    /**
     * Each entry maps a layout id to its slot in the bindings array; slot 0 is the root, so six
     * slots hold five mapped views plus the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rewardTitle, 1);
        sViewsWithIds.put(R.id.coins, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.giglistRecyclerView, 5);
    }
    /**
     * -1L keeps hasPendingBindings true until the first bind; invalidateAll in the constructor
     * then sets it to 0x1L.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GiglistBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GiglistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields means onFieldChange never has anything to track; the casts follow
        // ListRefreshBinding's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Stores the binding on the root view and schedules the first, empty bind pass.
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
            // No variables exist here, so every id gets true and nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; after it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
