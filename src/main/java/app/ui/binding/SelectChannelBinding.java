/*
 * Binds a channel selection screen with no data variables. The constructor gathers twenty views,
 * passes nineteen of them to the base class and keeps the root. The remaining methods track only
 * one invalidation bit, whose pass writes nothing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velverex.creator.R;

public class SelectChannelBinding extends ListItemBinding  {

    /**
     * Ids 1 to 19 name every non-root view's slot, and slot 0 is the root, which is why
     * mapBindings is asked for 20 slots; view_1 and view_2 are plain Views and are cast as View
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.select_channel, 3);
        sViewsWithIds.put(R.id.select_the_channel, 4);
        sViewsWithIds.put(R.id.channel_profile_image, 5);
        sViewsWithIds.put(R.id.channel_name, 6);
        sViewsWithIds.put(R.id.category_name, 7);
        sViewsWithIds.put(R.id.change_channel, 8);
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(R.id.user_profile_image, 10);
        sViewsWithIds.put(R.id.followers_count, 11);
        sViewsWithIds.put(R.id.listens_count, 12);
        sViewsWithIds.put(R.id.music_iv, 13);
        sViewsWithIds.put(R.id.view_2, 14);
        sViewsWithIds.put(R.id.linear_layout, 15);
        sViewsWithIds.put(R.id.month_text, 16);
        sViewsWithIds.put(R.id.listens, 17);
        sViewsWithIds.put(R.id.followers_text, 18);
        sViewsWithIds.put(R.id.month_list, 19);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public SelectChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SelectChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the back button
        // is slot 2 and comes first, while the toolbar FrameLayout is slot 1 but comes sixteenth.
        // If a layout element changes type, its cast here throws ClassCastException when the
        // binding is built, so a layout edit must be mirrored in this list.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[16]
            , (ImageView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[10]
            , (View) bindings[9]
            , (View) bindings[14]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // that pass has cleared them.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without storing it.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (a count of 0 is passed to the base), so every
        // change is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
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
