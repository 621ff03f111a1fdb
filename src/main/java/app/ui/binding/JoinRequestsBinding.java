/*
 * Binding for a join-request list panel with a title, a close button, a recycler view and an
 * empty-state group with an image and text. It binds no variables. The views are found by id
 * through viewIdMap and handed to the superclass, and executeBindings only clears the dirty bit
 * that invalidateAll sets, so a rebind changes nothing else.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.R;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class JoinRequestsBinding extends ListPanelBinding {

    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public JoinRequestsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, and 1 to 6 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private JoinRequestsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (RecyclerView) bindings[3], (Group) bindings[6], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding in the root tag lets the library retrieve it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only records a full invalidation; no other bit is set in this class.
            this.dirtyFlags = 0x1L;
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

    static {
        viewIdMap = new SparseIntArray();
        // The title id comes from the androidx.core resources and the others from the app's own
        // resources; all of them map to slot indexes.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.velverex.creator.R.id.cross_button, 2);
        viewIdMap.put(com.velverex.creator.R.id.join_request_recyclerview, 3);
        viewIdMap.put(com.velverex.creator.R.id.no_request_image, 4);
        viewIdMap.put(com.velverex.creator.R.id.no_request_text, 5);
        viewIdMap.put(com.velverex.creator.R.id.no_request, 6);
    }
}
