/*
 * Holds one gig's data: title, description, images, coin reward, activation window, status, badge
 * id and guideline list. It has plain getters and setters and no logic of its own. Every field is
 * a reference type, so a value that was never set reads back as null rather than 0 or false.
 * Callers that unbox gigCoins, gigId or applicableBadgeId into primitives must check for null
 * first.
 */
package com.velverex.data.model;

import java.io.Serializable;
import java.util.List;

public class Gig extends BaseModel implements Serializable {
    private Integer applicableBadgeId;
    private String backgroundImageUrl;
    /**
     * The activation start and end are kept as raw strings with no parsing or range check, so
     * comparing them is left to the caller.
     */
    private String dateActivated;
    private String dateActivatedTill;
    private String description;
    /**
     * A Long rather than an int, so a coin amount above 2147483647 still fits.
     */
    private Long gigCoins;
    private Integer gigId;
    private String imageUrl;
    private String status;
    private String title;
    private List<ContestGuidelineResponse> guidelines;
    /**
     * The explicit null is the same as the default, so both timestamps stay null until their
     * setters run.
     */
    private String dateAdded = null;
    private String dateModified = null;

    public Integer getApplicableBadgeId() {
        return applicableBadgeId;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getDateActivated() {
        return dateActivated;
    }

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

    public Long getGigCoins() {
        return gigCoins;
    }

    public Integer getGigId() {
        return gigId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or clears it changes
     * this gig.
     */
    public List<ContestGuidelineResponse> getGuidelines() {
        return guidelines;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setApplicableBadgeId(Integer applicableBadgeId) {
        this.applicableBadgeId = applicableBadgeId;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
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

    public void setGigCoins(Long gigCoins) {
        this.gigCoins = gigCoins;
    }

    public void setGigId(Integer gigId) {
        this.gigId = gigId;
    }

    public void setGuidelines(List<ContestGuidelineResponse> guidelines) {
        this.guidelines = guidelines;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
