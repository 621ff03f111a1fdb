/*
 * Groups a scheduled content item, its channel, a status and a schedule date string. All four
 * fields are public and are filled together by the only constructor. The getters and setters give
 * the same access as the fields themselves.
 */
package com.velverex.data.model.content;

import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.channel.ChannelPojo;

public class FinalScheduling {
	public ScheduledContentPojo content;
	public ChannelPojo channel;
	public StatusPojo status;


	/**
	 * Kept as a plain string that is never parsed or checked here. This status is its own
	 * reference, apart from the channel's status field.
	 */
	public String dateScheduled;

	public FinalScheduling(ScheduledContentPojo content, ChannelPojo channel, StatusPojo status, String dateScheduled) {
		this.content = content;
		this.channel = channel;
		this.status = status;
		this.dateScheduled = dateScheduled;
	}

	public ChannelPojo getChannel() {
		return channel;
	}

	public ScheduledContentPojo getContent() {
		return content;
	}

	public String getDateScheduled() {
		return dateScheduled;
	}

	public StatusPojo getStatus() {
		return status;
	}

	public void setChannel(ChannelPojo channel) {
		this.channel = channel;
	}

	public void setContent(ScheduledContentPojo content) {
		this.content = content;
	}

	public void setDateScheduled(String dateScheduled) {
		this.dateScheduled = dateScheduled;
	}

	public void setStatus(StatusPojo status) {
		this.status = status;
	}
}
