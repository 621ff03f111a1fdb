package com.velverex.data.model;

import java.io.Serializable;

/**
 * A template image suggested as content cover
 */
public class SuggestedContentImage extends BaseModel implements Serializable {
    private String imageUrl;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
