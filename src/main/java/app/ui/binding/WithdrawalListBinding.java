/*
 * Binds a withdrawal list screen to a PaymentViewModel by showing, in emptyText, the name of the
 * filter that the status LiveData selects. mDirtyFlags uses 0x1 for a change of the status
 * LiveData, 0x2 for a new view model and 0x4 for a full invalidation. setVariable and
 * onFieldChange set bits, and executeBindings clears them and re-resolves the text whenever any
 * bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

import app.comment.audio.PaymentViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WithdrawalListBinding extends SwipeListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final RelativeLayout mboundView0;

    static {
        // Slots 2 to 13 are found by id. Slot 0 is the root layout and slot 1 is the bound
        // emptyText view found by its tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.BackgroundImage, 4);
        sViewsWithIds.put(R.id.wallet, 5);
        sViewsWithIds.put(R.id.ivRupee, 6);
        sViewsWithIds.put(R.id.money, 7);
        sViewsWithIds.put(R.id.withdrawMoneyButton, 8);
        sViewsWithIds.put(R.id.enter_account_details, 9);
        sViewsWithIds.put(R.id.withdraw_day_info, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }

    public WithdrawalListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 14 views: the root, emptyText and the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private WithdrawalListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observed slot, used for the status LiveData. The slots are
        // reordered to match the parent's parameters.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (MaterialButton) bindings[3], (View) bindings[11], (MaterialButton) bindings[9],
                (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[13],
                (SwipeRefreshLayout) bindings[12], (FrameLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[10],
                (MaterialButton) bindings[8]);
        this.emptyText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask, so a full invalidation re-resolves the filter text.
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
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            this.viewModel = (PaymentViewModel) variable;
            synchronized(this) {
                // 0x2 makes the next pass re-register the status LiveData of the new view model.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings by updateLiveDataRegistration(0,
                // ...).
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        // fieldId 0 covers any change of the status LiveData. Returning true lets the base class
        // schedule the rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps changes that arrive mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        PaymentViewModel ViewModel = this.viewModel;
        java.lang.Integer ViewModelStatusGetValue = null;
        java.lang.String filterText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData ViewModelStatus = null;
                if (ViewModel != null) {
                    // read ViewModel.status
                    ViewModelStatus = ViewModel.status;
                }
                int filterTextRes = 0;
                // Re-registers slot 0 on the current status LiveData, or on nothing when the view
                // model is null, so only the current LiveData raises 0x1.
                updateLiveDataRegistration(0, ViewModelStatus);

                if (ViewModelStatus != null) {
                    // read ViewModel.status.getValue()
                    ViewModelStatusGetValue = (java.lang.Integer) ViewModelStatus.getValue();
                }

                if (ViewModel != null) {
                    if (ViewModelStatusGetValue != null) {
                        // For example, status 18 selects R.string.under_review and 20 selects
                        // R.string.credit. A value not listed, such as 17, selects R.string.all.
                        switch (ViewModelStatusGetValue) {
                            case 16:
                                filterTextRes = R.string.rejected;
                                break;
                            case 18:
                                filterTextRes = R.string.under_review;
                                break;
                            case 19:
                                filterTextRes = R.string.withdrawn;
                                break;
                            case 20:
                                filterTextRes = R.string.credit;
                                break;
                            default:
                                filterTextRes = R.string.all;
                                break;
                        }
                    } else {
                        // A null status value also shows the "all" filter text.
                        filterTextRes = R.string.all;
                    }
                }
                // Resolves the chosen string id with the root view's context.
                filterText = getRoot().getContext().getString(filterTextRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This uses the same 0x7 mask as the block above, so the text is only set in passes
            // where it was computed.
            TextViewBindingAdapter.setText(this.emptyText, filterText);
        }
    }
}
