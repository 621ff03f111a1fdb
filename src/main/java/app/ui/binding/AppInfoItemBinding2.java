/*
 * Binds a layout whose root is a ConstraintLayout holding one image view. The constructor maps the
 * inflated view tree into an array, passes the image to the AvatarBinding superclass, tags the
 * root with this binding and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings share the mDirtyFlags word under the binding's own lock. executeBindings only
 * clears that word, so a rebind pass never writes to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.data.R;
import com.velverex.data.model.AppInfo;

public class AppInfoItemBinding2 extends AvatarBinding {

    /**
     * Null means no included layouts, so mapBindings places views only through the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value stored for an id is its slot in the bindings array, so the image lands in slot
        // 1 and slot 0 stays for the root.
        sViewsWithIds.put(R.id.image, 1);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public AppInfoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 must be larger than the highest slot in sViewsWithIds (1), or the image
        // has no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppInfoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Storing this binding on the root under the library's dataBinding tag id lets a lookup
        // from the root view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The mDirtyFlags initializer runs right after the super call, so this call replaces its
        // all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // variable id 4 takes an AppInfo; the value is only type-checked
        if (4 == variableId) {
            AppInfo model = (AppInfo) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never triggers a rebind.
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
