/*
 * Binds a subcategory list row with a ConstraintLayout root. The constructor maps four slots,
 * gives the image, title and tick views to ListItemIconBinding, keeps the root and attaches the
 * binding to it. The dirty-flag methods share mDirtyFlags under the binding's lock, and
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class SubcategoryItemBinding extends ListItemIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image takes slot 1, the tick slot 2 and the title slot 3, and the private
        // constructor reads these same indices.
        sViewsWithIds.put(R.id.subcategory_image, 1);
        sViewsWithIds.put(R.id.tick, 2);
        sViewsWithIds.put(R.id.subcategory_title, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public SubcategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root at 0 and the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubcategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is image (1), title (3), then tick (2), which is not the slot
        // order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        // this.root comes from slot 0 and has its tag cleared. The next line tags the same view,
        // passed in as the root parameter, with this binding.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind. The rebind only clears the flag, so the
        // row's content must be set by the caller.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is accepted, and the value is dropped.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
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
