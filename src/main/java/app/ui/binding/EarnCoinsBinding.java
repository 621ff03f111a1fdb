/*
 * Binding for a card with two text views that binds no data: with no variables and no observed
 * fields, each pass only clears the pending flag. The constructor maps the views, gives the card
 * and both texts to CardTextBinding and requests one initial pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class EarnCoinsBinding extends CardTextBinding {

    /**
     * Slot 0, the root card, is located by its tag; these ids fill slots 1 and 2, so mapBindings
     * is given 3 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.earn_upto_text, 1);
        viewIds.put(R.id.no_of_coins, 2);
    }

    public long dirtyFlags = -1L;

    public EarnCoinsBinding(DataBindingComponent bindingComponent,
                         View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private EarnCoinsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        this.card.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0 is the only flag; it keeps hasPendingBindings true until the first pass
                // runs.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set but stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is changed.
            this.dirtyFlags = 0;
        }
    }
}
