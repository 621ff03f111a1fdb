/*
 * Wraps a content item layout whose views are only located, never filled. The constructor maps
 * eleven slots, hands ten of them to the superclass and keeps the root. Because no variables or
 * observed fields exist, executeBindings does nothing but clear the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;

public class ContentItemBinding2 extends PlaybackBinding {

    /**
     * All ten entries are id lookups filling slots 1 to 10, while the root in slot 0 is found by
     * its tag, which is why mapBindings is asked for 11 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentImage, 1);
        sViewsWithIds.put(R.id.contentDateTime, 2);
        sViewsWithIds.put(R.id.listensCount, 3);
        sViewsWithIds.put(R.id.commentsCount, 4);
        sViewsWithIds.put(R.id.schedule_button, 5);
        sViewsWithIds.put(R.id.contentSocialNumberDetailGroup, 6);
        sViewsWithIds.put(R.id.boarderContentDetails, 7);
        sViewsWithIds.put(R.id.contentTitle, 8);
        sViewsWithIds.put(R.id.editContent, 9);
        sViewsWithIds.put(R.id.simpleExoPlayerView, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ContentItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // bindings holds the views mapped once from the layout, indexed by tag
    private ContentItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, ending with the
        // PlayerControlView from slot 10; the 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[10]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit; setting it keeps hasPendingBindings true until the
                // scheduled bind has run.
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
        // Clearing the flags under the lock is the whole bind, and it turns hasPendingBindings
        // back to false.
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
