/*
 * Binds a tips screen under a ConstraintLayout root. mapBindings fills a six-slot array from the
 * id table, the constructor hands five views to TipsBinding by position, and the root is tagged
 * with this binding. There are no variables or observed fields, so the dirty flag only records
 * that a first pass is pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class TipsFragmentBinding extends TipsBinding  {

    /**
     * Slot numbers must agree with the casts in the constructor: slot 5 is filter, 4 gigs, 1
     * tipsNTricks, 3 tipsRecyclerView and 2 tipsToEarnMore. Slot 0 is the root.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.tipsNTricks, 1);
        viewIds.put(R.id.tipsToEarnMore, 2);
        viewIds.put(R.id.tipsRecyclerView, 3);
        viewIds.put(R.id.gigs, 4);
        viewIds.put(R.id.filter, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public TipsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is one more than the highest slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private TipsFragmentBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set without storing anything.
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
            this.dirtyFlags = 0;
        }
    }
}
