/*
 * Binds an amount-entry form to a PaymentViewModel. The amount LiveData is copied into the input
 * field, a rupee-prefixed label shows the view model's amount, and edits to the field flow back
 * through an inverse listener. mDirtyFlags records what changed: 0x1 the amount LiveData, 0x2 the
 * view model variable, 0x4 a full invalidation. setVariable and onFieldChange set bits, and
 * executeBindings takes and clears them under the lock, then refreshes only the views those bits
 * cover.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velverex.creator.R;

import app.comment.audio.PaymentViewModel;
import app.ui.animation.AmountTextWatcher;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;

public class AmountEntryBinding extends InputFormBinding2 {

    /**
     * Maps ids of views that have no bound expressions to slots 3 to 7 of the array mapBindings
     * fills. Slot 0 is the root, and slots 1 and 2 are the bound views found by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Passed to an AmountTextWatcher on the input field in the pass where the 0x4 bit is set.
     */
    public InverseBindingListener amountWatcher = new ScoreInputListener(this);
    /**
     * Dirty bits, read and written only under synchronized(this). The constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.availText, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.enter_amount, 5);
        sViewsWithIds.put(R.id.enter_amount_in_multiple, 6);
        sViewsWithIds.put(R.id.proceedButton, 7);
    }

    public AmountEntryBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 8 views: the root, the two bound views and the five ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AmountEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observed-object slot, used for the amount LiveData. The
        // array indices are reordered to match the parent constructor's parameters.
        super(bindingComponent, root, 1, (TextView) bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (MaterialButton) bindings[7],
                (TextView) bindings[1], (TextInputEditText) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // again.
        this.mboundView0.setTag(null);
        this.errorText.setTag(null);
        this.inputField.setTag(null);
        // Stores this binding on the root under the data binding tag id, so a lookup from the root
        // view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first executeBindings, which needs the view
        // fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is included in both the 0x7 and 0x6 masks, so a full invalidation refreshes the
            // field and the label. It is also the only bit that attaches the watcher.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any id other than 13, which tells the caller the variable is not in
        // this layout.
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            this.mViewModel = (PaymentViewModel) variable;
            synchronized(this) {
                // 0x2 is in both masks, so a new view model refreshes the label and re-registers
                // the amount LiveData.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers with updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAmount, int fieldId) {
        // fieldId 0 covers any change of the observed LiveData. Setting 0x1 and returning true
        // lets the base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double ViewModelAmount = 0;
        PaymentViewModel ViewModel = this.mViewModel;
        java.lang.String amount = null;
        java.lang.Integer ViewModelAmountValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData ViewModelAmount1 = null;
                if (ViewModel != null) {
                    // read ViewModel.amount
                    ViewModelAmount1 = ViewModel.amount;
                }
                // Registers slot 0 on the current view model's amount LiveData, or on nothing when
                // the view model is null. After that, only the current LiveData can raise 0x1.
                updateLiveDataRegistration(0, ViewModelAmount1);

                if (ViewModelAmount1 != null) {
                    // read ViewModel.amount.getValue()
                    ViewModelAmountValue = (java.lang.Integer) ViewModelAmount1.getValue();
                }

            // 0x6 leaves out 0x1, so a new amount value alone does not rebuild the label. The
            // label uses getAmount(), not the LiveData value; for example, 250 gives the rupee
            // string, a space, then "250".
            if ((dirtyFlags & 0x6L) != 0) {
                // read String.valueOf(ViewModel.getAmount())
                java.lang.String amount_viewModelGetAmount = String.valueOf(ViewModel != null ? ViewModel.getAmount() : ViewModelAmount);
                amount = errorText.getResources().getString(R.string.rupee) + " " + amount_viewModelGetAmount;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, amount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextInputEditText inputField = this.inputField;
            // A null value leaves the field's text as it is.
            if (ViewModelAmountValue != null) {
                try {
                    java.lang.String currentText = inputField.getText().toString();
                    // The field is rewritten only when it is empty or holds a different number.
                    // For example, typed "0250" parses to 250, which equals 250, so the text stays
                    // and the inverse watcher is not fed the same value again. Text "12a" makes
                    // parseInt throw, and that exception is caught.
                    if (TextUtils.isEmpty(currentText) || !ViewModelAmountValue.equals(Integer.parseInt(currentText))) {
                        inputField.setText(String.valueOf(ViewModelAmountValue));
                    }
                } catch (Exception e) {
                    // text that is not a number is left as it is
                }
            }
            // Moves the cursor to the end after every such pass, even when the text was not
            // rewritten.
            inputField.setSelection(inputField.getText().length());
        }
        // Only invalidateAll sets 0x4, so this runs in the pass scheduled by the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            if (amountWatcher != null) {
                this.inputField.addTextChangedListener(new AmountTextWatcher(amountWatcher));
            }
            // Letter spacing comes from a dimension resource, in pixels as resolved by
            // getDimension.
            ImageBindingAdapters.setLetterSpacing(this.inputField, this.inputField.getResources().getDimension(R.dimen.otp_letter_spacing));
        }
    }
}
