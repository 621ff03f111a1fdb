/*
 * Binds a ContestOption item to a card. The item variable supplies the icon and title, and the
 * itemObservable LiveData holds a selected option; imageView is visible only when the selected
 * option's key equals this item's key. setVariable stores either value, setting bit 2 for the item
 * or bit 1 for the LiveData. onFieldChange sets bit 1 when the LiveData value changes, and
 * invalidateAll sets bit 4. executeBindings uses mask 6 to refresh the icon and title and mask 7
 * to refresh imageView's visibility.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import app.main.creator.media.effect.ContestOption;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;

public class LectureCardBindingImpl extends AvatarTextBinding {

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    public LectureCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        // No id map is passed, so all four views, root included, are located by their binding tags
        // rather than by view id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private LectureCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the itemObservable LiveData.
        super(bindingComponent, view, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        avatarImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (ImageView) bindings[3];
        imageView.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding
                , this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContestOption contestOption = this.item;
        LiveData liveData = this.itemObservable;
        String avatarTextContestOptionTitle = null;
        String liveDataValueKey = null;
        boolean dynamicVisibility1 = false;
        ContestOption liveDataValue = null;
        boolean liveDataValueNotNull = false;
        boolean liveDataValueKeyContestOptionKey = false;
        int contestOptionIconRes = 0;
        Drawable avatarTextImageUrl = null;

        if ((dirtyFlags & 6L) != 0) {
            String contestOptionTitle;
            if (contestOption != null) {
                contestOptionIconRes = contestOption.iconRes;
                contestOptionTitle = contestOption.title;
            } else {
                contestOptionTitle = null;
            }

            // With a null item the icon resource stays 0 and is resolved as is.
            avatarTextImageUrl = AppCompatResources.getDrawable(getRoot().getContext(),
                    contestOptionIconRes);
            avatarTextContestOptionTitle = contestOptionTitle;
        }
        if ((dirtyFlags & 7L) != 0) {

            if (liveData != null) {
                liveDataValue = (ContestOption) liveData.getValue();
            }

            liveDataValueNotNull = (liveDataValue) != null;
            if ((dirtyFlags & 7L) != 0) {
                if (liveDataValueNotNull) {
                    // Bits 16 and 8 exist only in this local copy and record which branch the
                    // LiveData value took: 16 when a value is present, 8 when it is null.
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            if ((dirtyFlags & 16L) != 0) {

                if (liveDataValue != null) {
                    liveDataValueKey = liveDataValue.key;
                }
                if (liveDataValueKey != null) {
                    // The comparison runs from the LiveData key, so a null selected key yields
                    // false. For example, a selected key k against an item key k gives true, and
                    // against a null item gives false.
                    liveDataValueKeyContestOptionKey = liveDataValueKey.equals(
                            contestOption != null ? contestOption.key : null);
                }
            }
            if (liveDataValueNotNull) {
                dynamicVisibility1 = liveDataValueKeyContestOptionKey;
            } else {
                dynamicVisibility1 = false;
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            // Only an item change or a full invalidate (mask 6) reloads the icon and title; a
            // selection change alone leaves them untouched.
            ImageBindingAdapters.loadImage(avatarImage, null, avatarTextImageUrl, 0f, 0f, 0f, false);
            TextViewBindingAdapter.setText(titleText, avatarTextContestOptionTitle);
        }
        if ((dirtyFlags & 7L) != 0) {
            // Mask 7 includes bit 1, so a selection change updates only this view's visibility.
            ImageBindingAdapters.setVisible(imageView, dynamicVisibility1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.item = (ContestOption) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (7 == variableId) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) variable;
            // Registering before storing moves observer slot 0 off any previous LiveData onto the
            // new one, or clears it when null is passed.
            updateLiveDataRegistration(0, liveData);
            this.itemObservable = liveData;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(7);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the itemObservable LiveData; other slot ids report no change.
                return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 reruns only the visibility part of executeBindings.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
