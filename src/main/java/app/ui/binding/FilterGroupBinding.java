/*
 * Exposes a card of filter buttons to ToggleGroupBinding2. Slot 0 is the tagged MaterialCardView,
 * kept in cardView. Slots 1–6 are the toggle group and its five buttons, found by id. No data is
 * bound, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;

public class FilterGroupBinding extends ToggleGroupBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.button_group, 1);
        viewIds.put(R.id.all_filter, 2);
        viewIds.put(R.id.rising_star_filter, 3);
        viewIds.put(R.id.silver_filter, 4);
        viewIds.put(R.id.gold_filter, 5);
        viewIds.put(R.id.platanium_filter, 6);
    }

    public long dirtyFlags = -1;
    public final MaterialCardView cardView;

    public FilterGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the card plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private FilterGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so a new button needs
        // both a viewIds entry and a matching cast here.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[2],
                (MaterialButtonToggleGroup) bindings[1],
                (MaterialButton) bindings[5],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[4]);
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the marker tag used to locate the card.
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reads this single bit until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
