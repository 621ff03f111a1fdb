/*
 * Holds one comment's data: text, sticker ids, an audio URL and its length, counters for likes,
 * spam reports and replies, author details and a status byte. The class is abstract, so it is used
 * only through subclasses. Each field has a getter and setter that store and return the value
 * unchanged, except getUserName. The full constructor sets every field except stickerIds and
 * replyCount, which start as null and zero and can only be filled afterwards through their
 * setters.
 */
package com.velverex.data.model.databaseEntity;

import java.util.List;

public abstract class BaseComment {
    private String id;
    private Integer type;
    private String text;
    private List<Integer> stickerIds;
    private String audioUrl;
    private Long dateAdded;
    private Long likes;
    private Long spamCount;
    private Long userId;
    private String userProfilePic;
    private Byte statusId;
    private String userName;
    /**
     * A primitive that defaults to zero, so unlike the boxed counters likes and spamCount it can
     * never be null and getReplyCount needs no null check.
     */
    private long replyCount=0;
    /**
     * A primitive double that reads 0.0 until set, for example on a comment created with the
     * no-argument constructor.
     */
    private double audioDuration;

    /**
     * Leaves every reference field null, replyCount at zero and audioDuration at 0.0; values then
     * come in through the setters.
     */
    public BaseComment() {
    }

    public double getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(double audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public Long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(Long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getLikes() {
        return likes;
    }

    public void setLikes(Long likes) {
        this.likes = likes;
    }

    public long getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(long replyCount) {
        this.replyCount = replyCount;
    }

    public Long getSpamCount() {
        return spamCount;
    }

    public void setSpamCount(Long spamCount) {
        this.spamCount = spamCount;
    }

    public Byte getStatusId() {
        return statusId;
    }

    public void setStatusId(Byte statusId) {
        this.statusId = statusId;
    }

    public List<Integer> getStickerIds() {
        return stickerIds;
    }

    public void setStickerIds(List<Integer> stickerIds) {
        this.stickerIds = stickerIds;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * A null name comes back as an empty string, so callers can display or concatenate the result
     * without a check. The stored field itself stays null.
     */
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }


    /**
     * The arguments follow the field declaration order with stickerIds skipped. likes, spamCount
     * and userId are all Long, so swapping two of them still compiles and stores the wrong counts
     * silently. audioDuration is a primitive, so null cannot be passed for it.
     */
    public BaseComment(String id, Integer type, String text, String audioUrl, Long dateAdded, Long likes, Long spamCount, Long userId, String userProfilePic, Byte statusId, String userName,double audioDuration) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.audioUrl = audioUrl;
        this.dateAdded = dateAdded;
        this.likes = likes;
        this.spamCount = spamCount;
        this.userId = userId;
        this.userProfilePic = userProfilePic;
        this.statusId = statusId;
        this.userName = userName;
        this.audioDuration = audioDuration;
    }
}
