/*
 * Holds the bank-details form views for FormCardBinding without binding any data. The constructor
 * puts the root card (slot 0, found by tag) and seventeen id-matched views (slots 1–17) into the
 * superclass fields. With no variables or observed values, executeBindings only clears the dirty
 * flag, setVariable accepts any id without storing it, and onFieldChange reports no change. The
 * flag keeps hasPendingBindings true between invalidateAll and the next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velverex.creator.R;

public class BankDetailsBinding extends FormCardBinding {

    /**
     * Slot numbers must match the casts in the private constructor; for example, editAccountNumber
     * maps to 11, which is cast to an EditText.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bankText, 1);
        viewIds.put(R.id.selection_button, 2);
        viewIds.put(R.id.text_take, 3);
        viewIds.put(R.id.bank_input_container, 4);
        viewIds.put(R.id.bankDetailsContainer, 5);
        viewIds.put(R.id.nameOnAccount, 6);
        viewIds.put(R.id.editName, 7);
        viewIds.put(R.id.panCardText, 8);
        viewIds.put(R.id.editPanCard, 9);
        viewIds.put(R.id.accountNumberText, 10);
        viewIds.put(R.id.editAccountNumber, 11);
        viewIds.put(R.id.confirmAccountNumberText, 12);
        viewIds.put(R.id.editConfirmAccountNumber, 13);
        viewIds.put(R.id.ifscCodeText, 14);
        viewIds.put(R.id.editIfscCode, 15);
        viewIds.put(R.id.bankAddress, 16);
        viewIds.put(R.id.save_bank_button, 17);
    }

    public long dirtyFlags = -1;

    public BankDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the tagged card plus the seventeen ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private BankDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow FormCardBinding's parameter order rather than slot order, so a new view
        // needs both a viewIds entry and a cast in the right position.
        super(bindingComponent, root, 0,
                (TextView) bindings[10],
                (TextView) bindings[16],
                (MaterialCardView) bindings[0],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[12],
                (EditText) bindings[11],
                (EditText) bindings[13],
                (EditText) bindings[15],
                (EditText) bindings[7],
                (EditText) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (MaterialButton) bindings[17],
                (MaterialButton) bindings[2],
                (TextView) bindings[3]);
        // The card is the only tagged view, so it is the only one whose marker tag is cleared.
        this.cardView.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a pending rebind, since there is nothing else to track.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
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
