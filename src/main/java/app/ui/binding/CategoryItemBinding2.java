/*
 * Binds a category tile: it shows a CategorySelectionPojoV2's name and background image, and
 * toggles a check icon when that category's id equals the id held by an observed MutableLiveData.
 * The setters and the live-data observer set bits in mDirtyFlags and call requestRebind.
 * executeBindings then reads and clears those bits under the lock and refreshes only the views
 * they touch. Bit 1 stands for the live data, bit 2 for the category and bit 4 for a full
 * invalidate.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.velverex.data.model.CategorySelectionPojoV2;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import app.util.ImageBindingAdapters;

public class CategoryItemBinding2 extends CategoryItemBinding {

    public long mDirtyFlags = -1L;
    // views
    public final MaterialCardView cardView;
    public final ImageView iconView;

    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so the 4 slots are filled only from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (ImageView) bindings[1]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        CategorySelectionPojoV2 category;
        float imageBackground;
        int categoryId = 0;
        long name;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and schedules another pass instead of being lost.
            name = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategorySelectionPojoV2 image = this.category;
        LiveData selectedImageView = this.categoryLiveData;
        String categoryName = null;
        long categoryId2 = 0;
        boolean isSelect = false;
        // Mask 7 covers all three bits, so the selection check is recomputed on any change.
        long dirtyFlags = (name & 7L);
        String imageBackground1 = null;
        if (dirtyFlags != 0) {
            if (image != null) {
                categoryId2 = image.getCategoryId();
            }
            if (selectedImageView != null) {
                // read categoryLiveData.getValue()
                category = (CategorySelectionPojoV2) selectedImageView.getValue();
            } else {
                category = null;
            }
            categoryId = category != null ? category.getCategoryId() : 0;
            // Example: a category id of 12 and a live value id of 12 give true; with no category
            // and no live value, both sides are 0, so the result is also true.
            isSelect = (categoryId == categoryId2);
            // Text and image are read only when the category bit or the full-invalidate bit is
            // set; a live-data change alone (bit 1) leaves them untouched, so the image is not
            // reloaded on every selection change.
            if ((name & 6L) != 0 && image != null) {
                categoryName = image.getCategoryName();
                imageBackground1 = image.getImageBackground();
            }
        }
        if ((name & 6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, categoryName);
            // getDimension returns the corner radius in pixels for the current display density.
            imageBackground = this.iconImage.getResources().getDimension(com.velverex.creator.R.dimen.corner_radius_5dp);
            ImageBindingAdapters.loadImage(this.iconImage, imageBackground1, null, imageBackground, 0, 0, false);
        }
        if (dirtyFlags != 0) {
            ImageBindingAdapters.setVisible(this.iconView, isSelect);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategoryLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryLiveData(MutableLiveData CategoryLiveData, int fieldId) {
        // LiveData changes arrive with fieldId 0; this marks bit 1, so only the check icon is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 sets the category and id 9 sets the live data; any other id returns false.
        if (4 == variableId) {
            setCategory((CategorySelectionPojoV2) variable);
        } else if (9 == variableId) {
            setCategoryLiveData((MutableLiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(CategorySelectionPojoV2 category) {
        this.category = category;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        this.requestRebind();
    }

    public void setCategoryLiveData(MutableLiveData categoryLiveData) {
        // Registering slot 0 first moves the observer from any previous LiveData to this one, so
        // only the current source triggers onFieldChange.
        this.updateLiveDataRegistration(0, categoryLiveData);
        this.categoryLiveData = categoryLiveData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        this.requestRebind();
    }
}
