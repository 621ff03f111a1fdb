/*
 * Wraps an inflated about-info layout whose root is a ConstraintLayout: it finds five child views
 * by id and passes them to the ConstraintRootBinding constructor. It binds no variables and
 * observes nothing. Its dirty-flag cycle therefore only records that a first pass is pending: the
 * constructor invalidates, requestRebind schedules executeBindings, and that pass clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velverex.creator.R;

import androidx.databinding.DataBindingComponent;

public class AboutInfoBinding extends ConstraintRootBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.channel_name, 3);
        sViewsWithIds.put(R.id.version_name, 4);
        sViewsWithIds.put(R.id.view2, 5);
    }

    public long mDirtyFlags = -1L;

    public AboutInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AboutInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the super constructor expects, not in slot order:
        // channel_name (slot 3) comes first, then img_profile (1), name (2), version_name (4),
        // view2 (5) and the root (0).
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (View) bindings[5], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
