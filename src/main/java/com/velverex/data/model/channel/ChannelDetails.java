/*
 * Serializable channel record carrying category, owner, counters, language, campaign data and a
 * nested status object. The int constants give status codes 1, 2 and 4 for callers to compare
 * against. Nothing in the class converts between those codes and the StatusPojo. Fields lacking a
 * setter keep their Java defaults (null, 0 or false) unless something outside these methods fills
 * them.
 */
package com.velverex.data.model.channel;

import com.velverex.data.model.BaseModel;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.user.UserCampaignData;

import java.io.Serializable;

public class ChannelDetails extends BaseModel implements Serializable {

	/**
	 * The codes are 1, 2 and 4; 3 is not one of them. No method here compares them with
	 * getStatus(), so any mapping happens in the caller.
	 */
	public static final int STATUS_ACTIVE = 1;
	public static final int STATUS_INACTIVE = 2;
	public static final int STATUS_DELETED = 4;

	private Long categoryId;

	private String categoryName;

	private Long channelId;

	private String description;

	private String imageUrl;

	/**
	 * Stored as an int, not a boolean, so callers read it as a number; it is 0 when never set.
	 */
	private int isVerified;

	private UserCampaignData campaignUserDataDto;

	private boolean isMonetized;

	private Long homeLocation;

	private boolean isOpened;

	private boolean isLiveStreamingAllowed;

	private Language language;

	private StatusPojo status;

	private String statusCode;

	private String dateAdded;

	private String dateModified;

	private Long channelOwner;

	private int noOfListens;

	private int noOfFollowers;

	private String title;

	private Long position;

	/**
	 * The getter and setter for this field use different names: read it with getCampaignData,
	 * write it with setCampaignUserDataDto.
	 */
	public UserCampaignData getCampaignData() {
		return campaignUserDataDto;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public Long getChannelId() {
		return channelId;
	}

	public Long getChannelOwner() {
		return channelOwner;
	}

	public String getDescription() {
		return description;
	}

	public Long getHomeLocation() {
		return homeLocation;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getIsVerified() {
		return isVerified;
	}

	public Language getLanguage() {
		return language;
	}

	public int getNoOfFollowers() {
		return noOfFollowers;
	}

	public int getNoOfListens() {
		return noOfListens;
	}

	public Long getPosition() {
		return position;
	}

	public StatusPojo getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The boolean accessors drop the field's own "is" prefix. For example, setMonetized(true)
	 * writes isMonetized and isMonetized() reads it back.
	 */
	public boolean isLiveStreamingAllowed() {
		return isLiveStreamingAllowed;
	}

	public boolean isMonetized() {
		return isMonetized;
	}

	public boolean isOpened() {
		return isOpened;
	}

	public void setCampaignUserDataDto(UserCampaignData campaignUserDataDto) {
		this.campaignUserDataDto = campaignUserDataDto;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsVerified(int isVerified) {
		this.isVerified = isVerified;
	}

	public void setLiveStreamingAllowed(boolean liveStreamingAllowed) {
		isLiveStreamingAllowed = liveStreamingAllowed;
	}

	public void setMonetized(boolean monetized) {
		isMonetized = monetized;
	}

	public void setStatus(StatusPojo status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
