/*
 * Binds a bottom sheet layout with a title, a close button, a tab strip and a view pager but no
 * data variables. The constructor collects the views, and the binding's methods only track and
 * clear a single invalidation bit, so no view is ever written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.velverex.creator.R;

public class BottomSheetBinding extends ViewPagerTabsBinding  {

    /**
     * Gives the four non-root views slots 1 to 4; slot 0 is the root, hence the array size of 5
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheetTitle, 1);
        sViewsWithIds.put(R.id.cross_button, 2);
        sViewsWithIds.put(R.id.sliding_tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by slot but not in slot order: the button comes from slot 2 and the
        // title from slot 1. A layout element of another type would make its cast throw when the
        // binding is created.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (TextView) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything, since no field here holds a variable.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; it lets hasPendingBindings return false after the
        // rebind that invalidateAll requested.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
