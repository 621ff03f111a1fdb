/*
 * Holds one inbox notification: title, description, image, link target, type, read and silent
 * flags, and three epoch-millisecond timestamps. The constructor sets every field except id, which
 * stays 0 until setId is called.
 */
package com.velverex.data.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class InboxPojo extends BaseModel implements Serializable {
    private String title;
    private String description;
    private String imageUrl;
    /**
     * Gson reads and writes this field under the JSON key "url", so deeplink and url are the same
     * value, and both getUrl/setUrl and getDeeplink/setDeeplink reach it.
     */
    @SerializedName("url")
    private String deeplink;
    private String notificationType;
    private Boolean isRead;
    private Boolean isSilent;
    /**
     * The timestamps are boxed, so a missing one is null rather than 0; check for null before
     * unboxing or comparing.
     */
    private Long dateAddedMillis;
    private Long dateModifiedMillis;
    private Long expiryDateMillis;
    private long id;

    public InboxPojo(String title, String description, String imageUrl, String deeplink, String channel,
                     Boolean isRead, Boolean isSilent, Long dateAddedMillis, Long dateModifiedMillis,
                     Long expiryDateMillis) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.deeplink = deeplink;
        // The parameter named channel fills notificationType; there is no separate channel field.
        this.notificationType = channel;
        this.isRead = isRead;
        this.isSilent = isSilent;
        this.dateAddedMillis = dateAddedMillis;
        this.dateModifiedMillis = dateModifiedMillis;
        this.expiryDateMillis = expiryDateMillis;
    }

    public Long getDateAddedMillis() {
        return dateAddedMillis;
    }

    public Long getDateModifiedMillis() {
        return dateModifiedMillis;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDescription() {
        return description;
    }

    public Long getExpiryDateMillis() {
        return expiryDateMillis;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNotificationType() {
        return notificationType;
    }

    /**
     * Returns the boxed flag, which may be null when no value was given; unboxing null throws
     * NullPointerException.
     */
    public Boolean getRead() {
        return isRead;
    }

    public Boolean getSilent() {
        return isSilent;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An alias of getDeeplink; both return the same field.
     */
    public String getUrl() {
        return deeplink;
    }

    public void setDateAddedMillis(Long dateAddedMillis) {
        this.dateAddedMillis = dateAddedMillis;
    }

    public void setDateModifiedMillis(Long dateModifiedMillis) {
        this.dateModifiedMillis = dateModifiedMillis;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiryDateMillis(Long expiryDateMillis) {
        this.expiryDateMillis = expiryDateMillis;
    }

    public void setId(long newsId) {
        this.id = newsId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    public void setSilent(Boolean silent) {
        isSilent = silent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * An alias of setDeeplink, so whichever of the two setters runs last decides the value.
     */
    public void setUrl(String url) {
        this.deeplink = url;
    }
}
