/*
 * Plain mutable record of one level entry with nine fields, each with a matching getter and setter
 * and no checks. Nothing is computed, and any field not set through its setter reads as null.
 */
package com.velverex.data.model.campaign;

import com.velverex.data.model.BaseModel;

public class LevelResponse extends BaseModel {

    /**
     * The id and level are boxed Long values, so either can be null; check before unboxing to a
     * primitive.
     */
    private Long campaignBadgeId;
    private String description;
    /**
     * Both criterion strings are stored independently; this class never chooses between them, so
     * the caller decides which to show.
     */
    private String displayCriterionAtLock;
    private String displayCriterionAtUnlock;
    private String imageUrl;
    private Long level;
    private String levelImageUrl;
    private String priviliges;
    private String title;

    public Long getCampaignBadgeId() {
        return campaignBadgeId;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayCriterionAtLock() {
        return displayCriterionAtLock;
    }

    public String getDisplayCriterionAtUnlock() {
        return displayCriterionAtUnlock;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the boxed value as stored. Comparing two Long results with == tests identity, which
     * only matches values reliably inside the cached range -128 to 127, so use equals.
     */
    public Long getLevel() {
        return level;
    }

    public String getLevelImageUrl() {
        return levelImageUrl;
    }

    public String getPriviliges() {
        return priviliges;
    }

    public String getTitle() {
        return title;
    }

    public void setCampaignBadgeId(Long campaignBadgeId) {
        this.campaignBadgeId = campaignBadgeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayCriterionAtLock(String displayCriterionAtLock) {
        this.displayCriterionAtLock = displayCriterionAtLock;
    }

    public void setDisplayCriterionAtUnlock(String displayCriterionAtUnlock) {
        this.displayCriterionAtUnlock = displayCriterionAtUnlock;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLevel(Long level) {
        this.level = level;
    }

    public void setLevelImageUrl(String levelImageUrl) {
        this.levelImageUrl = levelImageUrl;
    }

    public void setPriviliges(String priviliges) {
        this.priviliges = priviliges;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
