/*
 * Binds an interest-selection screen whose root is a ConstraintLayout. The constructor maps eleven
 * slots from the inflated tree, passes ten views to EditProfileBinding3 in that constructor's own
 * parameter order, keeps the root and registers the binding on it. invalidateAll,
 * hasPendingBindings and executeBindings coordinate through mDirtyFlags under the binding's lock.
 * Since executeBindings only clears the flags and setVariable stores nothing, the views are set up
 * by other code, not by this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.velverex.creator.R;

public class SelectInterestBinding extends EditProfileBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put maps a view id to an index in the bindings array. Ids 1 to 10 are listed here,
        // and index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_background, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.category_image, 3);
        sViewsWithIds.put(R.id.check, 4);
        sViewsWithIds.put(R.id.select_interest_title, 5);
        sViewsWithIds.put(R.id.search_text, 6);
        sViewsWithIds.put(R.id.filter_button, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.done_button, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public SelectInterestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 11 gives room for index 10, the progress bar. A smaller size would leave the
        // highest slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SelectInterestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must match those in the static block. For example, back_button is
        // 2 and is cast to ImageButton, and search_text is 6 and is cast to EditText.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ShapeableImageView) bindings[3]
                , (ShapeableImageView) bindings[4]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[7]
                , (ProgressBar) bindings[10]
                , (RecyclerView) bindings[8]
                , (EditText) bindings[6]
                , (TextView) bindings[5]
                , (View) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag before the next line stores this binding under the dataBinding tag
        // key.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings is true straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every variableId without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 under the lock is the whole rebind, since no bound expressions exist.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
