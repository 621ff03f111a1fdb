/*
 * Binds an edit profile screen that has no variables or observed data. The root RelativeLayout and
 * twelve views found by id are passed to EditProfileBindingBase, which keeps the ones callers use.
 * The dirty-flag methods only track whether the single refresh bit is set, and executeBindings
 * just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class EditProfileBinding2 extends EditProfileBindingBase {

    // views
    public final RelativeLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 12, and slot 0 is the root, so the array built by mapBindings
        // has 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.edit_profile_image, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.edit_profile_image_icon, 5);
        sViewsWithIds.put(R.id.full_name, 6);
        sViewsWithIds.put(R.id.edit_name, 7);
        sViewsWithIds.put(R.id.profile_progress, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.phoneNumber, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.next, 12);
    }

    public EditProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    
    private EditProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit EditProfileBindingBase's parameter list, so edit_name (slot
        // 7) comes first and toolbar (slot 1) last. A slot paired with the wrong cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[3], (android.widget.ImageButton) bindings[5]
                , (android.widget.EditText) bindings[9], (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[12], (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[10], (android.widget.ProgressBar) bindings[8]
                , (android.widget.FrameLayout) bindings[1]);
        // Slot 0 is the root view itself, typed here as RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the library return this instance when it is asked for the binding of root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single refresh bit and schedules a pass.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never accepted and no rebind follows.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any id as set without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is the whole pass, since no view depends on data.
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
