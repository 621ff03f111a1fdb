/*
 * Concrete binding for the UPI card layout. Six view ids take slots 1 to 6, and mapBindings puts
 * the root at slot 0, which here is the MaterialCardView itself, so no separate root field is
 * kept. With no variables or observed fields, executeBindings only clears mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads under synchronized(this).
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
import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;

public class UpiFragmentBinding extends UpiBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.upi_text, 1);
        viewIdMap.put(R.id.selection_button, 2);
        viewIdMap.put(R.id.fund_text, 3);
        viewIdMap.put(R.id.upi_input_container, 4);
        viewIdMap.put(R.id.upiId, 5);
        viewIdMap.put(R.id.delete_upi, 6);
    }
    public long mDirtyFlags = -1L;

    public UpiFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // bindings holds the views found under root, indexed as in viewIdMap
    private UpiFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as upiCard. The other slots follow UpiBaseBinding's parameter
        // order, with slot 6 (delete_upi) first and slot 1 (upi_text) last.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[2]
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[1]
                );
        // The root's tag is cleared through upiCard because that field holds the root view.
        this.upiCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        // Every variable id is answered with true and nothing is stored.
        return true;
    }
}
