/*
 * Holds a card's content: a title, a description, head and body text, an image URL and a
 * background image URL, each a String with a plain getter and setter. Like GigBannerPojo, it
 * extends BaseModel and is Serializable. It applies no defaults, so every getter returns null
 * until its setter has run.
 */
package com.velverex.data.model.user;

import com.velverex.data.model.BaseModel;

import java.io.Serializable;

public class GigCard extends BaseModel implements Serializable {

    private String backgroundImageUrl;
    private String description;
    private String imageUrl;
    private String textBody;
    private String textHead;
    private String title;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTextBody() {
        return textBody;
    }

    public String getTextHead() {
        return textHead;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTextBody(String textBody) {
        this.textBody = textBody;
    }

    public void setTextHead(String textHead) {
        this.textHead = textHead;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
