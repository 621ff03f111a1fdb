/*
 * Locates the nineteen views of a live-stream layout by id, plus the root by tag, and passes them
 * to the superclass. Nothing is bound from data here: there are no variables and no observed
 * fields. Every rebind therefore only resets the dirty flags, and hasPendingBindings is true only
 * between an invalidation and that empty bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class LiveStreamBinding extends RecorderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 19 are filled purely by id, so the array mapBindings returns needs 20
        // entries. A view absent from the inflated layout leaves its slot null, and the matching
        // cast below passes that null through.
        sViewsWithIds.put(R.id.parent_layout, 1);
        sViewsWithIds.put(R.id.blurBackground, 2);
        // This id comes from the androidx.core library's resources rather than the app's R class,
        // so the layout's title view must use that id to be found.
        sViewsWithIds.put(androidx.core.R.id.title, 3);
        sViewsWithIds.put(R.id.share_button, 4);
        sViewsWithIds.put(R.id.background_go_live, 5);
        sViewsWithIds.put(R.id.live_timer, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.end_live_button, 8);
        sViewsWithIds.put(R.id.inner_layout, 9);
        sViewsWithIds.put(R.id.poor_internet, 10);
        sViewsWithIds.put(R.id.live_user_count, 11);
        sViewsWithIds.put(R.id.live_users_recyclerview, 12);
        sViewsWithIds.put(R.id.red_live_timer, 13);
        sViewsWithIds.put(R.id.join_request_button, 14);
        sViewsWithIds.put(R.id.join_request_count, 15);
        sViewsWithIds.put(R.id.comment_recyclerview, 16);
        sViewsWithIds.put(R.id.add_comment, 17);
        sViewsWithIds.put(R.id.action_send, 18);
        sViewsWithIds.put(R.id.fab, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mRoot;

    public LiveStreamBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // bindings holds the views mapped once from the layout, indexed by tag
    private LiveStreamBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts run in the superclass parameter order, not slot order, and each must match the
        // inflated view's type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Chronometer) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the sole bit; it is set so a first bind is scheduled and
                // hasPendingBindings reads true in the meantime.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole bind, since no variable or observed field exists.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
