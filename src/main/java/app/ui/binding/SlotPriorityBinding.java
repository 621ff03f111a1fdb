/*
 * Binding for a layout with slot and priority labels and two spinners, all found by id through
 * viewIdMap, with the root in slot 0. It has no variables and no observed fields, so invalidateAll
 * only sets bit 0x1 and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class SlotPriorityBinding extends SpinnerLayoutBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public SlotPriorityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, handed to the superclass as its ConstraintLayout, and 1 to 4
        // come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SlotPriorityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: priority text (3), root (0), slot text (1),
        // priority spinner (4), slot spinner (2).
        super(bindingComponent, root, 0, (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1], (Spinner) bindings[4], (Spinner) bindings[2]);
        // rootLayout is the superclass field filled from slot 0, so clearing its tag depends on
        // the super constructor having stored it first.
        this.rootLayout.setTag(null);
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
            // The single dirty bit only records that a pass is due; executeBindings has nothing to
            // push into the views.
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
        viewIdMap.put(R.id.slot_text, 1);
        viewIdMap.put(R.id.spinner_slot, 2);
        viewIdMap.put(R.id.priority_text, 3);
        viewIdMap.put(R.id.spinner_priority, 4);
    }
}
