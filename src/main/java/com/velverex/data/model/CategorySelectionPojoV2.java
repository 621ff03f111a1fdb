/*
 * Holds one category choice with name, id, colour code, two image strings and a checked flag, and
 * counts two instances equal when name and id match.
 */
package com.velverex.data.model;

import java.io.Serializable;

/**
 * This layer is for Selection of category screen in onboarding
 */
public class CategorySelectionPojoV2 extends BaseModel implements Serializable {
    private String categoryName;
    private String colorCode;
    private int categoryId;
    private String image;
    private String imageBackground;
    private boolean isChecked;

    /**
     * The no-argument constructor leaves every string null, categoryId 0 and isChecked false, so
     * the setters must fill it.
     */
    public CategorySelectionPojoV2() {
    }

    public CategorySelectionPojoV2(String categoryName, int categoryId, String colorCode, String image, String imageBackground, boolean isChecked) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.colorCode = colorCode;
        this.image = image;
        this.imageBackground = imageBackground;
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when obj is another CategorySelectionPojoV2 with the same categoryId and an
        // equal categoryName; colour, images and isChecked are ignored, so a checked and an
        // unchecked copy named "Music" with id 3 compare equal. The other object's name must be
        // non-null, since equals is called on it.
        if (obj instanceof CategorySelectionPojoV2) {
            if (((CategorySelectionPojoV2) obj).getCategoryName().equals(categoryName) && ((CategorySelectionPojoV2) obj).getCategoryId() == categoryId) {
                return true;
            }
        }
        return false;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getImage() {
        return image;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageBackground(String imageBackground) {
        this.imageBackground = imageBackground;
    }

    /**
     * Returns only the category name, null if none was set.
     */
    @Override
    public String toString() {
        return categoryName;
    }
}
