/*
 * Binds a wallet screen (app bar, balance, send-money row, minimum amount, card and month list
 * with a progress bar) without data variables. The constructor maps an eleven-slot array, passes
 * ten views to ProfileFragmentBaseBinding in that class's parameter order, keeps the root
 * RelativeLayout, registers itself on the root and calls invalidateAll; executeBindings only
 * clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velverex.creator.R;

public class WalletBinding extends ProfileFragmentBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids fill slots 1 to 10; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_balance, 3);
        sViewsWithIds.put(R.id.txt_total_amount, 4);
        sViewsWithIds.put(R.id.ll_send_money, 5);
        sViewsWithIds.put(R.id.send_money_to_bank, 6);
        sViewsWithIds.put(R.id.min_amount, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.month_list, 9);
        sViewsWithIds.put(R.id.profile_progress, 10);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public WalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover indices 0 to 10, the largest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WalletBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers appear out of sequence because the base constructor fixes the order; a view
        // whose type does not match its cast throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1], (CardView) bindings[8], (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5], (TextView) bindings[7], (RecyclerView) bindings[9]
            , (ProgressBar) bindings[10], (Button) bindings[6], (Toolbar) bindings[2]
            , (TextView) bindings[4]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Narrows the all-ones initial flags to 0x1, so hasPendingBindings reports work until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any id yields true with nothing stored, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes data from a variable, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
