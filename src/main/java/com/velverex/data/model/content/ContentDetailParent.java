/*
 * Envelope around one ContentDetail, adding its own id, schedule date, channel id, gig id and
 * name, and tag name. The constructor that takes a content sets only that field and leaves the
 * rest null or zero.
 */
package com.velverex.data.model.content;

import com.velverex.data.model.BaseModel;

import java.io.Serializable;

public class ContentDetailParent extends BaseModel implements Serializable {
	/**
	 * This date is separate from the wrapped content's own dateScheduled; setting one leaves the
	 * other unchanged.
	 */
	private String dateScheduled;

	private ContentDetail content;
	/**
	 * A primitive long, so it reads 0 when unset, while channelId and gigId are boxed and read
	 * null.
	 */
	private long id;
	private Long channelId;
	private Long gigId;
	private String gigName;

	private String tagName;

	public ContentDetailParent() {
	}

	public ContentDetailParent(ContentDetail content) {
		this.content = content;
	}

	public Long getChannelId() {
		return channelId;
	}

	public ContentDetail getContent() {
		return content;
	}

	public String getDateScheduled() {
		return dateScheduled;
	}

	public Long getGigId() {
		return gigId;
	}

	public String getGigName() {
		return gigName;
	}

	public long getId() {
		return id;
	}

	public String getTagName() {
		return tagName;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setContent(ContentDetail content) {
		this.content = content;
	}

	public void setDateScheduled(String dateScheduled) {
		this.dateScheduled = dateScheduled;
	}

	public void setGigId(Long gigId) {
		this.gigId = gigId;
	}

	public void setGigName(String gigName) {
		this.gigName = gigName;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
}
