/*
 * Binds a dashboard layout with a toolbar, an active-listener counter, tabs and a pager, but
 * declares no data variables, so it only locates views and hands them to TabbedPagerBinding. The
 * constructor maps a seven-slot array, keeps the root LinearLayout, registers itself on the root
 * and calls invalidateAll; executeBindings then just clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velverex.creator.R;

public class DashboardBinding extends TabbedPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids fill slots 1 to 6; slot 0 is the root LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dashboardLayout, 2);
        sViewsWithIds.put(R.id.valueActiveListen, 3);
        sViewsWithIds.put(R.id.textActiveListeners, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in TabbedPagerBinding's parameter order, so the slot numbers appear out of
        // sequence: 2, 5, 4, 1, 3, 6.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2], (TabLayout) bindings[5], (TextView) bindings[4]
            , (Toolbar) bindings[1], (TextView) bindings[3], (ViewPager) bindings[6]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only bit 0x1 set, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any id returns true and nothing is stored, since the layout has no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes data from a variable, so clearing the flags is the whole pass.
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
