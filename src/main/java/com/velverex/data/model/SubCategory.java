/*
 * Describes a tag subcategory: an id, a title, a description, an image URL and a list of interest
 * strings. Constructors either copy another instance or take fields directly. A static helper
 * supplies a fixed sample interest list.
 */
package com.velverex.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubCategory extends BaseModel implements Serializable {
    private Long tagSubCategoryId;
    private String title;
    private String description;
    private String imageUrl;
    /**
     * The field is singular, but the accessors are getInterests and setInterests.
     */
    private List<String> interest;

    /**
     * A null argument leaves every field null. Otherwise the fields are copied one by one, and
     * interest takes the same list reference, so changes to that list show through both objects.
     */
    public SubCategory(SubCategory subCategory) {
        if (subCategory != null) {
            this.tagSubCategoryId = subCategory.getTagSubCategoryId();
            this.title = subCategory.getTitle();
            this.description = subCategory.getDescription();
            this.imageUrl = subCategory.getImageUrl();
            this.interest = subCategory.getInterests();
        }
    }

    /**
     * This constructor leaves imageUrl and interest null.
     */
    public SubCategory(Long tagSubCategoryId, String title, String description) {
        this.tagSubCategoryId = tagSubCategoryId;
        this.title = title;
        this.description = description;
    }

    public SubCategory(Long tagSubCategoryId, String title, String description, String imageUrl, List<String> interest) {
        this.tagSubCategoryId = tagSubCategoryId;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.interest = interest;
    }

    /**
     * Builds a new mutable ArrayList of the eight listed codes on every call, so a caller can
     * change its copy without affecting later calls.
     */
    public static List<String> getDummyInterests() {
        ArrayList<String> list = new ArrayList<>();
        list.add("BSC");
        list.add("RRB");
        list.add("SSC");
        list.add("UPSC");
        list.add("IBPS");
        list.add("NCO");
        list.add("NSO");
        list.add("IMO");
        return list;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getInterests() {
        return interest;
    }

    public Long getTagSubCategoryId() {
        return tagSubCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInterests(List<String> interests) {
        this.interest = interests;
    }

    public void setTagSubCategoryId(Long tagSubCategoryId) {
        this.tagSubCategoryId = tagSubCategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
