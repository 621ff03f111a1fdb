/*
 * Describes a banner: head and body text, a button label, an image URL, a deeplink, a type string
 * and an object id, each with a plain getter and setter. It extends BaseModel and is Serializable.
 * Nothing here validates a value or supplies a default, so each getter returns null until its
 * setter has run.
 */
package com.velverex.data.model.user;

import com.velverex.data.model.BaseModel;

import java.io.Serializable;

public class GigBannerPojo extends BaseModel implements Serializable {

    private String bodyText;
    private String buttonText;
    private String deeplink;
    private String headText;
    private String imageUrl;
    /**
     * A boxed Long, so an absent id stays null rather than zero; unboxing the getter's result
     * without a check throws NullPointerException when the id is unset.
     */
    private Long objectId;
    private String type;

    public String getBodyText() {
        return bodyText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getHeadText() {
        return headText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getType() {
        return type;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setHeadText(String headText) {
        this.headText = headText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
