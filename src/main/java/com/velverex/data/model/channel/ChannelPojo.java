/*
 * Serializable channel value that can be built empty, with just an id, or with every field. The
 * ten-argument constructor delegates to the nine-argument one and then sets the id, so both fill
 * the same fields. Unlike the channel details record, position here is an Integer and the owner
 * and home location are nested objects. toString prints all ten fields, calling each nested
 * object's own toString.
 */
package com.velverex.data.model.channel;

import com.velverex.data.model.StatusPojo;

import java.io.Serializable;

public class ChannelPojo implements Serializable {

	private String title;
	private String description;
	private Boolean isOpened;
	private String imageUrl;
	private Integer position;
	private ChannelOwnerPojo channelOwner;
	private HomeLocationPojo homeLocation;
	private Language language;
	private StatusPojo status;
	private Long channelId;

	public ChannelPojo() {
	}

	/**
	 * Id-only form: every other field stays null, so new ChannelPojo(7L) prints with title='null'
	 * and status=null.
	 */
	public ChannelPojo(Long channelId) {
		this.channelId = channelId;
	}

	/**
	 * This parameter list puts homeLocation before channelOwner, while the ten-argument form puts
	 * the owner first. Positional callers must match each constructor's own order.
	 */
	public ChannelPojo(String title, String description, Boolean isOpened, String imageUrl, Integer position, HomeLocationPojo homeLocation, ChannelOwnerPojo channelOwner, Language language, StatusPojo status) {
		this.title = title;
		this.description = description;
		this.isOpened = isOpened;
		this.imageUrl = imageUrl;
		this.position = position;
		this.channelOwner = channelOwner;
		this.homeLocation = homeLocation;
		this.language = language;
		this.status = status;
	}

	/**
	 * Takes a primitive long, so on this path the stored id can never be null.
	 */
	public ChannelPojo(long channelId, String title, String description, Boolean isOpened, String imageUrl, Integer position, ChannelOwnerPojo channelOwner, HomeLocationPojo homeLocation, Language language, StatusPojo status) {
		// this(...) must come first, so the id is assigned afterwards. The nine-argument form
		// never touches channelId, and owner and location are passed in the order that form
		// expects.
		this(title, description, isOpened, imageUrl, position, homeLocation, channelOwner, language, status);
		this.channelId = channelId;
	}


	public Long getChannelId() {
		return channelId;
	}

	public ChannelOwnerPojo getChannelOwner() {
		return channelOwner;
	}

	public String getDescription() {
		return description;
	}

	public HomeLocationPojo getHomeLocation() {
		return homeLocation;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public Boolean getIsOpened() {
		return isOpened;
	}

	public Language getLanguage() {
		return language;
	}

	public Integer getPosition() {
		return position;
	}

	public StatusPojo getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setChannelOwner(ChannelOwnerPojo channelOwner) {
		this.channelOwner = channelOwner;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHomeLocation(HomeLocationPojo homeLocation) {
		this.homeLocation = homeLocation;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIsOpened(Boolean isOpened) {
		this.isOpened = isOpened;
	}

	public void setLanguage(Language language) {
		this.language = language;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public void setStatus(StatusPojo status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * String fields are wrapped in single quotes and the others are not, so an unset title prints
	 * as title='null' while an unset position prints as position=null.
	 */
	@Override
	public String toString() {
		return "ChannelPojo{" +
			"title='" + title + '\'' +
			", description='" + description + '\'' +
			", isOpened=" + isOpened +
			", imageUrl='" + imageUrl + '\'' +
			", position=" + position +
			", channelOwner=" + channelOwner +
			", homeLocation=" + homeLocation +
			", language=" + language +
			", status=" + status +
			", channelId=" + channelId +
			'}';
	}
}
