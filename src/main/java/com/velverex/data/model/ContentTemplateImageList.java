/*
 * Groups a list of SuggestedContentImage items under a category name and page number, all given to
 * the single constructor and replaceable through setters.
 */
package com.velverex.data.model;

import java.util.ArrayList;

/**
 * Paged list of content template images for a category
 */
public class ContentTemplateImageList {

    private String categoryName;
    /**
     * The page number is kept as a String, so callers must parse it themselves before any
     * arithmetic such as moving to the next page.
     */
    private String pageNo;
    private ArrayList<SuggestedContentImage> templateList;

    public ContentTemplateImageList(String categoryName, String pageNo, ArrayList<SuggestedContentImage> templateList) {
        this.categoryName = categoryName;
        this.pageNo = pageNo;
        this.templateList = templateList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getPageNo() {
        return pageNo;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public ArrayList<SuggestedContentImage> getTemplateList() {
        return templateList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setTemplateList(ArrayList<SuggestedContentImage> templateList) {
        this.templateList = templateList;
    }
}
