/*
 * Holds one page of ContentLyrics items together with an id and a page number, each set through
 * setters.
 */
package com.velverex.data.model;

import java.util.List;

/**
 * Paged ContentLyrics list for a category
 */
public class ContentLyricsByCategoryPojo {
    private List<ContentLyrics> contentLyricsList;
    /**
     * id and pageNo are boxed Integers, so they are null until set and unboxing them unchecked
     * would throw NullPointerException.
     */
    private Integer id;
    private Integer pageNo;

    public List<ContentLyrics> getContentLyricsList() {
        return contentLyricsList;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPageNo() {
        return pageNo;
    }


    public void setContentLyricsList(List<ContentLyrics> contentLyricsList) {
        this.contentLyricsList = contentLyricsList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
