package com.velverex.data.model.content;

import java.io.Serializable;

/**
 * The creator of a content, as embedded in the content details
 */
public class CreatorDetails implements Serializable {
    private String userId;
    private String name;
    private String profileUrl;

    public String getName() {
        return name;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
