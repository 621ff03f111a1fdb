/*
 * Holds a text and an image URL, both null until their setters are called, since the class
 * declares no constructor; as a BaseModel subclass its getItemType returns 0.
 */
package com.velverex.data.model;

/**
 * ContentLyrics POJO
 */
public class ContentLyrics extends BaseModel {
    private String contentText;
    private String imageUrl;

    public String getContentText() {
        return contentText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
