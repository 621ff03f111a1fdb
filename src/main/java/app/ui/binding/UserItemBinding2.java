/*
 * Binds a UserPojo's name into a text view of a user row. The live image and cross button are
 * mapped by id and passed to the parent, but they receive no data here. setVariable stores the
 * user and sets bit 1, and invalidateAll sets bit 2. executeBindings snapshots and clears the
 * flags under the lock, then writes the name when either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;
import com.velverex.data.model.user.UserPojo;

public class UserItemBinding2 extends UserItemBinding {

    public static final   SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from these ids. Slot 0, the profile layout, and slot 1, the name
        // text, come from binding tags, which is why only those two have their tags cleared.
        sViewsWithIds.put(R.id.live_image, 2);
        sViewsWithIds.put(R.id.user_cross_button, 3);
    }
    public long mDirtyFlags = -1L;
    public final   TextView nameText;

    public UserItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private UserItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the live image from slot 2, the profile layout from slot 0 and the
        // cross button from slot 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[3]);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.profileLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userName = null;
        UserPojo user = mUser;
        // A null user leaves the name null, which clears the text instead of keeping the previous
        // user's name.
        if ((dirtyFlags & 0x3L) != 0 && user != null) {
                userName = user.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object r) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            this.mUser = (UserPojo) r;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // notifyPropertyChanged tells listeners on this binding that the variable changed.
            // requestRebind schedules executeBindings instead of running it now.
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
