/*
 * Concrete binding for a layout with a toolbar, channel details, earning totals and a month list.
 * Fourteen view ids are mapped to slots 1 to 14, mapBindings gathers the views under the root, and
 * the constructor passes them to EmptyStateBinding in that class's parameter order, which differs
 * from the slot order. No variables or fields are bound, so mDirtyFlags only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.R;

public class ChannelBinding extends EmptyStateBinding {

    /**
     * Slot 0 is the root RelativeLayout, so the highest slot is 14 and mapBindings is asked for 15
     * entries. Adding a view needs a new slot here, a larger count and a new constructor argument.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.backPress, 2);
        viewIdMap.put(R.id.select_channel, 3);
        viewIdMap.put(R.id.select_the_channel, 4);
        viewIdMap.put(R.id.channel_profile_image, 5);
        viewIdMap.put(R.id.channel_name, 6);
        viewIdMap.put(R.id.category_name, 7);
        viewIdMap.put(R.id.change_channel, 8);
        viewIdMap.put(R.id.view_1, 9);
        viewIdMap.put(R.id.total_earning, 10);
        viewIdMap.put(R.id.txt_total_amount, 11);
        viewIdMap.put(R.id.view_2, 12);
        viewIdMap.put(R.id.monthly_income_text, 13);
        viewIdMap.put(R.id.month_list, 14);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public ChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    // bindings holds the views found under root, indexed as in viewIdMap
    private ChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow EmptyStateBinding's constructor order. For example, slot 2 (backPress)
        // goes first and slot 1 (toolbar) goes tenth. Reordering this list on its own would hand
        // views to the wrong parameters or fail a cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (View) bindings[9]
                , (View) bindings[12]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // setTag(null) removes whatever tag the root view was carrying.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first bind after every field is set.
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
            // Any non-zero value counts as pending, including the initial -1.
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
        return true;
    }
}
