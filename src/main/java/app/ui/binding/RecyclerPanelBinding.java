/*
 * Binds a panel holding a title, a close button and a RecyclerView, none of which have binding
 * expressions, so the binding only maps views and tracks a dirty flag. executeBindings clears the
 * flag and writes nothing, and the view model variable is accepted but not stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.content.AuthViewModel;

public class RecyclerPanelBinding extends ListBinding {

    /**
     * Slots 1 to 3 are found by these ids; slot 0, the root, comes from its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This R is androidx.core's, so the title id comes from that library while the others use
        // the app's package.
        RecyclerPanelBinding.sViewsWithIds.put(R.id.title, 1);
        RecyclerPanelBinding.sViewsWithIds.put(com.velverex.creator.R.id.cross_button, 2);
        RecyclerPanelBinding.sViewsWithIds.put(com.velverex.creator.R.id.recycler_view, 3);
    }

    // views
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, RecyclerPanelBinding.sViewsWithIds));
    }

    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (MaterialButton) views[2], (RecyclerView) views[3],
                (TextView) views[1]);

        // initialize components
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the flag, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here, because executeBindings ignores the bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 is reported as set; a non-null value that is not an AuthViewModel throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            // the layout does not bind the view model; the value is only type-checked
            AuthViewModel viewModel = (AuthViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        return false;
    }

}
