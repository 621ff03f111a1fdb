package com.velverex.data.model;

import java.io.Serializable;

/**
 * Serializable hashtag entry: a title, the hashtag id and the count of posts that carry it.
 */
public class Tag extends BaseModel implements Serializable {
    private Long hashtagId;
    private String title;
    private Long postCount;

    /**
     * The parameter order is title, hashtagId, postCount, which differs from the field order.
     * Callers must pass the id second.
     */
    public Tag(String title, Long hashtagId, Long postCount) {
        this.title = title;
        this.hashtagId = hashtagId;
        this.postCount = postCount;
    }

    public Long getHashtagId() {
        return hashtagId;
    }

    public Long getPostCount() {
        return postCount;
    }

    public String getTitle() {
        return title;
    }

    public void setHashtagId(Long hashtagId) {
        this.hashtagId = hashtagId;
    }

    public void setPostCount(Long postCount) {
        this.postCount = postCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
