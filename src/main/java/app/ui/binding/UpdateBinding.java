/*
 * Binds an update prompt whose root is a ConstraintLayout holding an inner ConstraintLayout, two
 * text views and an update button, which are passed to ButtonBarBinding2. The constructor maps
 * five slots, keeps the root, registers the binding on it and marks it dirty. The dirty-flag
 * methods share mDirtyFlags under the binding's lock, and executeBindings only clears it, so the
 * texts and button are not filled by data binding.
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

public class UpdateBinding extends ButtonBarBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        // updateButton takes slot 2 and text1 slot 3.
        sViewsWithIds.put(R.id.updateButton, 2);
        sViewsWithIds.put(R.id.text1, 3);
        // text2 is looked up through the androidx.core R class, not the app's own R. It still
        // lands in slot 4.
        sViewsWithIds.put(androidx.core.R.id.text2, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public UpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the inner layout (1), text1 (3), text2 (4), then the button (2).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (MaterialButton) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        // this.root holds slot 0, and its tag is cleared before the binding is stored on the same
        // view.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit. hasPendingBindings reports true until executeBindings
            // resets it.
            mDirtyFlags = 0x1L;
        }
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
        // Every variable id returns true while the value is discarded.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state and does nothing else, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
