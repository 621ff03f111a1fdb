/*
 * Adds a channel id and status-based visibility checks to the base content record. Public means
 * neither private (6) nor scheduled (7).
 */
package com.velverex.data.model.content;

import com.velverex.data.model.StatusPojo;

import java.io.Serializable;

public class ContentDetail extends BaseContentDetail implements Serializable {


	public static final int STATUS_DELETED = 4;
	public static final int STATUS_PUBLIC = 5;
	public static final int STATUS_PRIVATE = 6;
	public static final int STATUS_SCHEDULED = 7;

	private Long channel;

	public ContentDetail() {
	}

	public ContentDetail(String audioDuration, String audioUrl, String imageUrl, Integer priority, String title, StatusPojo status, String description, String dateScheduled) {
		super(audioDuration, audioUrl, imageUrl, priority, title, status, description, dateScheduled);
	}


	public Long getChannel() {
		return channel;
	}

	/**
	 * Calls getStatus() without a null check, so status must be set first. Unlike isRejected, a
	 * null status throws NullPointerException here.
	 */
	public boolean isPrivate() {
		return getStatus().getStatusId() == STATUS_PRIVATE;
	}

	/**
	 * Any status id other than 6 or 7 returns true; deleted (4) is one example.
	 */
	public boolean isPublic() {
		return !isScheduled() && !isPrivate();
	}

	public boolean isScheduled() {
		return getStatus().getStatusId() == STATUS_SCHEDULED;
	}

	public void setChannel(Long channel) {
		this.channel = channel;
	}

}
