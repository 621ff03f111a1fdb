/*
 * Minimal serializable pair of a tag subcategory id and a title. The id is an Integer here, while
 * SubCategory uses a Long.
 */
package com.velverex.data.model;

import java.io.Serializable;

public class TagSubCategory implements Serializable {
    private Integer tagSubCategoryId;
    private String title;

    /**
     * No no-argument constructor is declared, so every instance starts from these two values.
     */
    public TagSubCategory(Integer tagSubCategoryId, String title) {
        this.tagSubCategoryId = tagSubCategoryId;
        this.title = title;
    }

    public Integer getTagSubCategoryId() {
        return tagSubCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTagSubCategoryId(Integer tagSubCategoryId) {
        this.tagSubCategoryId = tagSubCategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
