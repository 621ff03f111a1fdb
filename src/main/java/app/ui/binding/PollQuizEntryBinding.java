/*
 * Binds a poll or quiz entry. setVariable stores a PollQuizEntries value under id 4 and marks bit
 * 0x1, and invalidateAll marks 0x4. When either bit is pending, executeBindings writes the entry's
 * user name into userNameView. The user image and response text are only looked up and handed to
 * the base class; nothing here writes them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.velverex.creator.R;
import com.velverex.data.model.PollQuizEntries;

import app.content.ContentCreationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PollQuizEntryBinding extends PollQuizItemBinding  {

    /**
     * The image and response views get slots 2 and 3; slot 0 is the root and slot 1 the tagged
     * user-name view, which gives the 4-slot array requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 2);
        sViewsWithIds.put(R.id.response_text, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView userNameView;

    public PollQuizEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PollQuizEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The response text (slot 3) is passed before the image (slot 2), so argument order does
        // not follow slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ShapeableImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (TextView) bindings[1];
        this.userNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags hold 0x4, so the first pass writes the name, or
                // null when no entry is set yet.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (4 == variableId) {
            this.pollQuizEntry = (PollQuizEntries) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (13 == variableId) {
            ContentCreationViewModel contentViewModel = (ContentCreationViewModel) variable;
        }
        else {
            // Ids other than 4 and 13 return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PollQuizEntries pollQuizEntry = this.pollQuizEntry;
        String pollQuizEntryUserName = null;

        // Mask 0x5 combines the entry bit 0x1 and the invalidate bit 0x4; setting an entry gives
        // 0x1 & 0x5 = 0x1, so the name is read again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (pollQuizEntry != null) {
                    // read pollQuizEntry.userName
                    pollQuizEntryUserName = pollQuizEntry.getUserName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.userNameView, pollQuizEntryUserName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pollQuizEntry
        flag 2 (0x4L): null
    flag mapping end*/
}
