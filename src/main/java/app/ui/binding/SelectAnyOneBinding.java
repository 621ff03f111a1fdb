/*
 * Drives a two-choice layout from a ContentCreationViewModel. While isUploading is true, the right
 * icon gets true and the right container is not clickable; isPublishing does the same for the left
 * icon and left container. setViewModel or a LiveData change sets a dirty bit and requests a
 * rebind. executeBindings then reads and clears the bits, re-registers an observer for each
 * LiveData it re-reads, and updates only the affected side. Observer ids 0 and 1 must match
 * between updateLiveDataRegistration and onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velverex.creator.R;
import app.content.ContentCreationViewModel;

public class SelectAnyOneBinding extends ContentItemBinding3 {

    public static final   SparseIntArray sViewsWithIds;
    static {
        // Only the two text views get slots 5 and 6 by id. Slots 0 to 4 hold the root, the two
        // containers and the two icons, which are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.additonal_text1, 5);
        sViewsWithIds.put(R.id.selctAnyOne, 6);
    }
    // Dirty bits: 1 = isUploading, 2 = isPublishing, 4 = view model, 8 = full rebind.
    public long mDirtyFlags = -1L;
    public final   ImageView leftIcon;
    public final   ImageView rightIcon;

    public SelectAnyOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private SelectAnyOneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots that updateLiveDataRegistration
        // uses.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0], (TextView) bindings[5], (FrameLayout) bindings[3]
                , (FrameLayout) bindings[1], (TextView) bindings[6]);
        this.rootLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[4];
        this.rightIcon.setTag(null);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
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
        ContentCreationViewModel viewModel = mViewModel;
        boolean viewModelIsPublishingGetValue = false;
        boolean viewModelIsUploadingGetValue;
        boolean viewModelIsUploadingNotValue;
        boolean viewModelIsPublishingNotValue;
        // Mask 0xf covers every bit. 0xd (bits 1, 4, 8) re-reads isUploading and 0xe (bits 2, 4,
        // 8) re-reads isPublishing, so a change to one LiveData leaves the other side untouched.
        // Example: isPublishing changes, flags become 0x2, 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so
        // only the left icon and left container are updated.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelIsUploading;
                    if (viewModel != null) {
                        viewModelIsUploading = viewModel.isUploading;
                    } else {
                        viewModelIsUploading = null;
                    }
                    // Registering on every read moves the observer to the current view model's
                    // LiveData, and a null argument drops the registration.
                    updateLiveDataRegistration(0, viewModelIsUploading);
                    // A null LiveData or a null value unboxes to false. The icon then gets false
                    // and the container stays clickable.
                    viewModelIsUploadingGetValue = ViewDataBinding.safeUnbox(viewModelIsUploading != null ? (Boolean) viewModelIsUploading.getValue() : null);
                    viewModelIsUploadingNotValue = ViewDataBinding.safeUnbox(!viewModelIsUploadingGetValue);
                } else {
                    viewModelIsUploadingGetValue = false;
                    viewModelIsUploadingNotValue = false;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelIsPublishing;
                    if (viewModel != null) {
                        viewModelIsPublishing = viewModel.isPublishing;
                    } else {
                        viewModelIsPublishing = null;
                    }
                    updateLiveDataRegistration(1, viewModelIsPublishing);
                    viewModelIsPublishingGetValue = ViewDataBinding.safeUnbox(viewModelIsPublishing != null ? (Boolean) viewModelIsPublishing.getValue() : null);
                    viewModelIsPublishingNotValue = ViewDataBinding.safeUnbox(!viewModelIsPublishingGetValue);
                } else {
                    // viewModelIsPublishingGetValue keeps its initial false here. Values set on
                    // skipped branches are never used, because the matching mask below is also
                    // zero.
                    viewModelIsPublishingNotValue = false;
                }
        } else {
            viewModelIsPublishingNotValue = false;
            viewModelIsUploadingGetValue = false;
            viewModelIsUploadingNotValue = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            app.util.ImageBindingAdapters.setVisible(this.leftIcon, viewModelIsPublishingGetValue);
            this.leftContainer.setClickable(viewModelIsPublishingNotValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            app.util.ImageBindingAdapters.setVisible(this.rightIcon, viewModelIsUploadingGetValue);
            this.rightContainer.setClickable(viewModelIsUploadingNotValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is inside both 0xd and 0xe, so a full rebind refreshes both sides and
                // registers both observers.
                mDirtyFlags = 0x8L;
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
        if (13 == variableId) {
            // Id 13 goes through setViewModel, so direct calls and setVariable set the same bit.
            setViewModel((ContentCreationViewModel) r);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ContentCreationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 4 is in both masks, so a new view model re-reads and re-registers both LiveData
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 0 for isUploading
        // and 1 for isPublishing.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsUploading((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelIsPublishing((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUploading(androidx.lifecycle.MutableLiveData viewModelIsUploading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. Returning true
        // makes the base class schedule a rebind, and any other fieldId returns false without one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPublishing(androidx.lifecycle.MutableLiveData viewModelIsPublishing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
