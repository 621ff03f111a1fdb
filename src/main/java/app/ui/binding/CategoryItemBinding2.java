package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.velverex.data.model.CategorySelectionPojoV2;

import l.a.a.b.k.j0;
import m.k.d;
import m.q.x_2;
import n.h.c.m.r.a.r0;

public class CategoryItemBinding2 extends CategoryItemBinding {

    public long mDirtyFlags = -1L;
    // views
    public final MaterialCardView cardView;
    public final ImageView iconView;

    public CategoryItemBinding2(d bindingComponent, View root) {
        this(bindingComponent, root, m(bindingComponent, root, 4, null, null));
    }

    private CategoryItemBinding2(d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (ImageView) bindings[1]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public void d() {
        CategorySelectionPojoV2 category;
        float imageBackground;
        int categoryId = 0;
        long name;
        synchronized (this) {
            name = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategorySelectionPojoV2 image = this.mCategory;
        LiveData selectedImageView = this.mCategoryLiveData;
        String categoryName = null;
        long categoryId2 = 0;
        boolean isSelect = false;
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
            isSelect = (categoryId == categoryId2);
            if ((name & 6L) != 0 && image != null) {
                categoryName = image.getCategoryName();
                imageBackground1 = image.getImageBackground();
            }
        }
        if ((name & 6L) != 0) {
            j0.h0(this.titleText, categoryName);
            imageBackground = this.iconImage.getResources().getDimension(com.velverex.creator.R.dimen.corner_radius_5dp);
            r0.r1(this.iconImage, imageBackground1, null, imageBackground, 0, 0, false);
        }
        if (dirtyFlags != 0) {
            r0.Z1(this.iconView, isSelect);
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.q();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategoryLiveData((x_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategoryLiveData(x_2 CategoryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean u(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setCategory((CategorySelectionPojoV2) variable);
        } else if (9 == variableId) {
            setCategoryLiveData((x_2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(CategorySelectionPojoV2 category) {
        this.mCategory = category;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        c(4);
        this.q();
    }

    public void setCategoryLiveData(x_2 categoryLiveData) {
        this.v(0, categoryLiveData);
        this.mCategoryLiveData = categoryLiveData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        c(9);
        this.q();
    }
}
