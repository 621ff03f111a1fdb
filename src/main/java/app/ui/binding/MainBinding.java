/*
 * Maps the main screen's bottom navigation bar, fragment container, divider and fab image into the
 * parent binding, with no data bound to them. invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings clears that bit. No variable or observed field ever sets it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velverex.creator.R;

public class MainBinding extends MainNavBinding {

    public static final   SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids and slot 0 is the CoordinatorLayout root. The size 5
        // passed to mapBindings must cover the highest slot.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }
    public long mDirtyFlags = -1L;
    public final   CoordinatorLayout rootLayout;

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bar is slot 3, the container slot 1, the divider slot 2 and the fab slot 4, matching
        // the id map above.
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[3], (FrameLayout) bindings[1], (View) bindings[2]
                , (ImageView) bindings[4]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object r) {
                // There are no variables, so every id is reported as handled and ignored.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty bit; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
