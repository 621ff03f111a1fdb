package com.velverex.data.model;

import java.io.Serializable;

public class LyricsTemplate implements Serializable {
    private String imageUrl;
    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
