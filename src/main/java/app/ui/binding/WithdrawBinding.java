/*
 * Concrete binding for a withdraw layout with a mode list, two texts, a button and a progress bar.
 * Five ids fill slots 1 to 5, the root ConstraintLayout takes slot 0, and the views go to
 * LoadingListBinding in its parameter order. The layout has no variables or observed fields, so
 * mDirtyFlags, guarded by synchronized(this), only records whether a rebind is pending, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

public class WithdrawBinding extends LoadingListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.select_mode_text, 1);
        viewIdMap.put(R.id.text_which_do_you, 2);
        viewIdMap.put(R.id.recycler_view, 3);
        viewIdMap.put(R.id.withdraw_now_button, 4);
        viewIdMap.put(R.id.progress, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public WithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // bindings holds the views found under root, indexed as in viewIdMap
    private WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the progress bar, goes first. The list, the two texts and the button follow in
        // the order LoadingListBinding expects.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (MaterialButton) bindings[4]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        return true;
    }
}
