/*
 * Holds one campaign's data as plain fields with a getter and setter each; no method derives,
 * checks or parses anything, so the date fields stay as whatever strings were stored. It does not
 * extend BaseModel, so it has no getItemType.
 */
package com.velverex.data.model;

public class CampaignData {
    /**
     * The explicit null starts match the defaults Java already gives object fields; title,
     * imageUrl, enrolledUsers and status are also null until set.
     */
    private String campaignId = null;
    private String dateAdded = null;
    private String dateModified = null;
    private String dateActivated = null;
    private String dateActivatedTill = null;
    /**
     * Boxed Long, so it can be null and getEnrolledUsers can return null; unboxing it without a
     * check would throw NullPointerException.
     */
    private Long enrolledUsers;
    private String title;
    private String  description = null;
    private String backgroundImageUrl = null;
    private String guidelines = null;
    private String imageUrl;
    /**
     * Primitive boolean, so it defaults to false; its accessors are named getIsEnrolled and
     * setIsEnrolled rather than isEnrolled.
     */
    private boolean isEnrolled;
    private StatusPojo status;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getDateActivated() {
        return dateActivated;
    }

    /**
     * Returned as stored; nothing here compares it with dateActivated or checks that it is a valid
     * date.
     */
    public String getDateActivatedTill() {
        return dateActivatedTill;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getDescription() {
        return description;
    }

    public Long getEnrolledUsers() {
        return enrolledUsers;
    }

    public String getGuidelines() {
        return guidelines;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getIsEnrolled() {
        return isEnrolled;
    }

    public StatusPojo getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setDateActivated(String dateActivated) {
        this.dateActivated = dateActivated;
    }

    public void setDateActivatedTill(String dateActivatedTill) {
        this.dateActivatedTill = dateActivatedTill;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnrolledUsers(Long enrolledUsers) {
        this.enrolledUsers = enrolledUsers;
    }

    public void setGuidelines(String guidelines) {
        this.guidelines = guidelines;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsEnrolled(boolean isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public void setStatus(StatusPojo status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
