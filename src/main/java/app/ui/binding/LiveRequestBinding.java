/*
 * Binds a VelverexMessage to a live-request row. setMessage or setVariable stores the message,
 * marks it dirty and calls requestRebind; executeBindings then writes the user name and profile
 * image URL into the inherited views. The setters, invalidateAll and executeBindings share a long
 * of dirty bits and lock on this instance while reading or changing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velverex.creator.R;
import com.velverex.creator.live.model.VelverexMessage;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.util.ImageBindingAdapters;

public class LiveRequestBinding extends LiveMessageBinding {

    /**
     * Maps extra view ids to their slots in the array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accept_request_button, 3);
        sViewsWithIds.put(R.id.cancel_request_button, 4);
    }

    /**
     * Bit 1 marks a changed message and bit 2 a full refresh. The all-ones start value means
     * checks report pending work.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LiveRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LiveRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.profileImage.setTag(null);
        // Storing this binding under the library's dataBinding tag lets the root view be mapped
        // back to this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change made during the update sets
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VelverexMessage message = this.message;
        String profileImageUrl = null;
        String message1 = null;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // views refresh. A null message writes null to both views.
        if ((dirtyFlags & 3L) != 0) {
            if (message != null) {
                // read message.getUserName()
                message1 = message.getUserName();
                // read message.getProfileImageUrl()
                profileImageUrl = message.getProfileImageUrl();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, message1);
            ImageBindingAdapters.loadImage(this.profileImage, profileImageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled. Any other id returns false.
        if (4 == variableId) {
            setMessage((VelverexMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(VelverexMessage message) {
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
