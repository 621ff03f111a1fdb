/*
 * Holds a user's campaign standing. That covers the current badge (id, name, level, images, unlock
 * texts and score ceiling), the next badge and the score and follower values that unlock it, the
 * score itself, a coin balance, follower counts, a support link, display texts and a
 * StudioNotification. Most badge and score fields are public, so they can be written directly as
 * well as through setters. The follower, coin, score and next-badge getters turn null into zero.
 * badgeId, badgeLevel and badgeScoreUpperValue are returned as stored and can be null.
 */
package com.velverex.data.model.user;

import com.velverex.data.model.StudioNotification;

import java.io.Serializable;

public class UserCampaignData implements Serializable {
    private String backgroundImageUrl;
    /**
     * The public fields can be assigned without their setters. Because those setters only assign,
     * the result is the same either way.
     */
    public Long badgeId;
    public String badgeImage;
    public String badgeName;
    public Long badgeLevel;
    public Long badgeScoreUpperValue;
    public String badgeUnlockTextBody;
    public String badgeUnlockTextHead;
    public String badgeBackgroundImage;
    private String description;
    private String imageUrl;
    private Long nextBadgeFollowersUnlockingValue;
    public String nextBadgeName;
    public Long nextBadgeScoreUnlockingValue;
    public Long velverexCoins;
    public Long score;
    private StudioNotification studioNotification;
    private String supportURL;
    private String supportURLText;
    private String textBody;
    private String textHead;
    private String title;
    /**
     * Public and boxed, so it can hold null, while its getter returns a primitive long.
     */
    public Long followersUpperValue;
    private Long totalFollowers;
    private Long totalFollowersLeft;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getBadgeBackgroundImage() {
        return badgeBackgroundImage;
    }

    public Long getBadgeId() {
        return badgeId;
    }

    public String getBadgeImage() {
        return badgeImage;
    }

    public Long getBadgeLevel() {
        return badgeLevel;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public Long getBadgeScoreUpperValue() {
        return badgeScoreUpperValue;
    }

    public String getBadgeUnlockTextBody() {
        return badgeUnlockTextBody;
    }

    public String getBadgeUnlockTextHead() {
        return badgeUnlockTextHead;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns a primitive: null becomes 0 through the explicit branch, and a stored value is
     * unboxed. The setter takes a Long, so null can be stored again later.
     */
    public long getFollowersUpperValue() {
        if (followersUpperValue == null) {
            return 0;
        }
        else {
            return followersUpperValue;
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Same pattern as getFollowersUpperValue: an unset balance reads 0, and a stored 150L reads
     * 150.
     */
    public long getVelverexCoins() {
        if (velverexCoins == null) {
            return 0;
        }
        else {
            return velverexCoins;
        }
    }

    /**
     * The int 0 and the Long are promoted to long and reboxed, so this never returns null, unlike
     * getBadgeScoreUpperValue.
     */
    public Long getNextBadgeFollowersUnlockingValue() {
        return nextBadgeFollowersUnlockingValue==null ? 0 : nextBadgeFollowersUnlockingValue;
    }

    public String getNextBadgeName() {
        return nextBadgeName;
    }

    public Long getNextBadgeScoreUnlockingValue() {
        // 0L gives the same result as the 0 used in the neighbouring getters.
        return nextBadgeScoreUnlockingValue==null ? 0L : nextBadgeScoreUnlockingValue;
    }

    /**
     * When both are unset, this and getNextBadgeScoreUnlockingValue both read 0.
     */
    public Long getScore() {
        return score==null ? 0L : score;
    }

    public StudioNotification getStudioNotification() {
        return studioNotification;
    }

    public String getSupportURL() {
        return supportURL;
    }

    public String getSupportURLText() {
        return supportURLText;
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

    /**
     * Stored separately from totalFollowersLeft and followersUpperValue; nothing in this class
     * computes one from the others.
     */
    public Long getTotalFollowers() {
        return totalFollowers==null ? 0 : totalFollowers;
    }

    public Long getTotalFollowersLeft() {
        return totalFollowersLeft==null ? 0 : totalFollowersLeft;
    }


    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setBadgeBackgroundImage(String badgeBackgroundImage) {
        this.badgeBackgroundImage = badgeBackgroundImage;
    }

    public void setBadgeId(Long badgeId) {
        this.badgeId = badgeId;
    }

    public void setBadgeImage(String badgeImage) {
        this.badgeImage = badgeImage;
    }

    public void setBadgeLevel(Long badgeLevel) {
        this.badgeLevel = badgeLevel;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setBadgeScoreUpperValue(Long badgeScoreUpperValue) {
        this.badgeScoreUpperValue = badgeScoreUpperValue;
    }

    public void setBadgeUnlockTextBody(String badgeUnlockTextBody) {
        this.badgeUnlockTextBody = badgeUnlockTextBody;
    }

    public void setBadgeUnlockTextHead(String badgeUnlockTextHead) {
        this.badgeUnlockTextHead = badgeUnlockTextHead;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowersUpperValue(Long followersUpperValue) {
        this.followersUpperValue = followersUpperValue;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setVelverexCoins(Long velverexCoins) {
        this.velverexCoins = velverexCoins;
    }

    public void setNextBadgeFollowersUnlockingValue(Long nextBadgeFollowersUnlockingValue) {
        this.nextBadgeFollowersUnlockingValue = nextBadgeFollowersUnlockingValue;
    }

    public void setNextBadgeName(String nextBadgeName) {
        this.nextBadgeName = nextBadgeName;
    }

    public void setNextBadgeScoreUnlockingValue(Long nextBadgeScoreUnlockingValue) {
        this.nextBadgeScoreUnlockingValue = nextBadgeScoreUnlockingValue;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public void setStudioNotification(StudioNotification studioNotification) {
        this.studioNotification = studioNotification;
    }

    public void setSupportURL(String supportURL) {
        this.supportURL = supportURL;
    }

    public void setSupportURLText(String supportURLText) {
        this.supportURLText = supportURLText;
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

    public void setTotalFollowers(Long totalFollowers) {
        this.totalFollowers = totalFollowers;
    }

    public void setTotalFollowersLeft(Long totalFollowersLeft) {
        this.totalFollowersLeft = totalFollowersLeft;
    }

    @Override
    public String toString() {
        // Reads the raw fields rather than the getters, so unset numbers print as null rather than
        // 0. For example, with no coins set it shows velverexCoins=null while getVelverexCoins
        // returns 0. Follower counts, the next badge name, texts, URLs and studioNotification are
        // left out.
        return "UserCampaignData{" +
                "badgeBackgroundImage='" + badgeBackgroundImage + '\'' +
                ", badgeId=" + badgeId +
                ", badgeImage='" + badgeImage + '\'' +
                ", badgeLevel=" + badgeLevel +
                ", badgeName='" + badgeName + '\'' +
                ", badgeScoreUpperValue=" + badgeScoreUpperValue +
                ", badgeUnlockTextBody='" + badgeUnlockTextBody + '\'' +
                ", badgeUnlockTextHead='" + badgeUnlockTextHead + '\'' +
                ", velverexCoins=" + velverexCoins +
                ", nextBadgeScoreUnlockingValue=" + nextBadgeScoreUnlockingValue +
                ", score=" + score +
                '}';
    }
}
