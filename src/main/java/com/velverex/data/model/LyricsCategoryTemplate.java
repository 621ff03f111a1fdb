/*
 * Holds one page of lyrics templates with its page number. The list field is public, so callers
 * can reach it without the getter and setter.
 */
package com.velverex.data.model;

import java.util.ArrayList;

public class LyricsCategoryTemplate {
    private float pageNo;
    public ArrayList<LyricsTemplate> lyricsTemplateList;

    public ArrayList<LyricsTemplate> getLyricsTemplateList() {
        return lyricsTemplateList;
    }

    public float getPageNo() {
        return pageNo;
    }

    public void setLyricsTemplateList(ArrayList<LyricsTemplate> lyricsTemplateList) {
        this.lyricsTemplateList = lyricsTemplateList;
    }

    public void setPageNo(float pageNo) {
        this.pageNo = pageNo;
    }
}
