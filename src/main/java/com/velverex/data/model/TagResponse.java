/*
 * A titled group of Tag entries. Both fields stay null until they are set.
 */
package com.velverex.data.model;

import java.util.List;

public class TagResponse extends BaseModel {
    private List<Tag> hashtags;
    private String title;

    public TagResponse() {
    }

    public List<Tag> getHashtags() {
        return hashtags;
    }

    public String getTitle() {
        return title;
    }

    public void setHashtags(List<Tag> hashtags) {
        this.hashtags = hashtags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
