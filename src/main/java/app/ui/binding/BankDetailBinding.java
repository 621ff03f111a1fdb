/*
 * Binds a bank-detail card whose root is a MaterialCardView. The constructor maps ten views,
 * indices 0 to 9, and passes all of them to the ProfileCardBinding2 superclass in the order its
 * constructor expects, not in slot order. The dirty-flag methods share mDirtyFlags under the
 * binding's lock. executeBindings only clears the flags, so no view is changed by a rebind.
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

public class BankDetailBinding extends ProfileCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 follow the order of the put calls. Slot 0 is left for the root card, and
        // its id is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bankText, 1);
        sViewsWithIds.put(R.id.selection_button, 2);
        sViewsWithIds.put(R.id.text_take, 3);
        sViewsWithIds.put(R.id.verifiedBankDetailContainer, 4);
        sViewsWithIds.put(R.id.bankName, 5);
        sViewsWithIds.put(R.id.accountNumber, 6);
        sViewsWithIds.put(R.id.select, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.delete_bank_account, 9);
    }

    public BankDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the largest slot, 9, plus one. Adding an id to sViewsWithIds means raising
        // this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BankDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the real view types in the layout. For example, slot 8, the
        // divider, is taken as a plain View, and slots 2, 7 and 9 as MaterialButtons.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (MaterialButton) bindings[9]
                , (View) bindings[8]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[4]
        );
        // cardView is the superclass field filled from slot 0. Its tag is cleared before the
        // binding itself is attached to the root.
        cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Because field initializers run after super returns, this call overwrites the all-ones
        // mDirtyFlags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is stored, so a caller checking the result
        // sees every variable as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
