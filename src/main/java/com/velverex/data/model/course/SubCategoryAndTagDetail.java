/*
 * Serializable holder of a subcategory list and tag strings, used by Course and
 * ScheduledContentPojo. The fields are public and the getters return the stored lists themselves,
 * so edits made through either change this object.
 */
package com.velverex.data.model.course;

import com.velverex.data.model.SubCategory;

import java.io.Serializable;
import java.util.List;

public class SubCategoryAndTagDetail implements Serializable {
    public List<SubCategory> subCategory;

    public List<String> tags;

    public List<SubCategory> getSubCategory() {
        return subCategory;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setSubCategory(List<SubCategory> subCategory) {
        this.subCategory = subCategory;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
