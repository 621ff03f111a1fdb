/*
 * Binds a swipe-to-refresh list screen. A static table maps layout ids to slots, mapBindings
 * collects an eight-slot array, and the constructor hands seven views to ListRefreshBinding2 by
 * position. No view values are bound, so executeBindings only clears the dirty flags. The one
 * accepted variable has id 13 and type GigsContentViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

import app.comment.audio.GigsContentViewModel;

public class SwipeListBinding4 extends ListRefreshBinding2 {

    /**
     * Slot 0 is the root and slots 1 to 7 come from this table. The size 8 given to mapBindings
     * must stay one past the highest slot.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.back_button, 2);
        viewIds.put(R.id.view1, 3);
        viewIds.put(R.id.swipe_refresh, 4);
        viewIds.put(R.id.recycler_view, 5);
        viewIds.put(R.id.loader, 6);
        viewIds.put(R.id.action_yes, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public SwipeListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }
    protected SwipeListBinding4(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slot 7 (action_yes) is passed first and slot 1 (toolbar) near the end, following the
        // ListRefreshBinding2 parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set, so hasPendingBindings is true from construction until
                // the first executeBindings.
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // For id 13 the cast throws ClassCastException on a value of another type, while null
        // passes. Any other id returns false.
        if (13 == variableId) {
            // the view model is accepted but not stored by this layout
            GigsContentViewModel viewModel = (GigsContentViewModel) variable;
        }
        else {
            variableSet = false;
        }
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
