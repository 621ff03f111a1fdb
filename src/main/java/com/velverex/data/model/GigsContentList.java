/*
 * Carries a titled set of gig winner content: a title, a foreground and a background image URL,
 * and the list of content items. It has accessors only. Every field is null until its setter runs,
 * and the list is handed in and out by reference.
 */
package com.velverex.data.model;

import com.velverex.data.model.content.GigWinnerContent;

import java.io.Serializable;
import java.util.List;

public class GigsContentList extends BaseModel implements Serializable {
    private String backgroundImageUrl;
    private List<GigWinnerContent> cmsContentList;
    private String imageUrl;
    private String title;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public List<GigWinnerContent> getCmsContentList() {
        return cmsContentList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setCmsContentList(List<GigWinnerContent> cmsContentList) {
        this.cmsContentList = cmsContentList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
