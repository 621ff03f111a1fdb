/*
 * Binds a small rating layout with a button and two text views, and no variables or observed data.
 * The four-slot lookup fills slot 0 with the root ConstraintLayout and slots 1 to 3 by the ids in
 * viewIdIndex. Those slots are then passed to RatingDialogBinding2, which keeps none of them.
 * Invalidation only sets a flag that executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

@SuppressWarnings("unused")
public class RatingBinding2 extends RatingDialogBinding2 {
    @Nullable
    public static final SparseIntArray viewIdIndex;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public RatingBinding2(@NonNull final DataBindingComponent component, @NonNull View view) {
        // The array has four slots. Slot 0 is the root, and slots 1 to 3 come from viewIdIndex.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdIndex));
    }

    private RatingBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The button from slot 3 comes first, then the texts from slots 2 and 1, matching the
        // parameter order of RatingDialogBinding2.
        super(component, view, 0, (MaterialButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        // Each id maps to the slot whose cast in the private constructor gives the view its type.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.submit_text, 1);
        viewIdIndex.put(R.id.rate_your_experience, 2);
        viewIdIndex.put(R.id.login_button, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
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

    /**
     * No observables are registered, so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }

        }
    }

    /**
     * Every variable id is reported as set, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * A pass only clears the single dirty bit, because no view depends on data.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
