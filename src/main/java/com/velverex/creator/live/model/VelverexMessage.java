/*
 * Serializable message exchanged in a live session. It carries a type code, sender details, text,
 * optional extra info and timing fields, and it can convert itself into an active Comment.
 */
package com.velverex.creator.live.model;

import com.velverex.data.model.databaseEntity.Comment;

import java.io.Serializable;

import app.misc.CommentStatus;

public class VelverexMessage implements Serializable {

	/**
	 * These are the values meant for type. Neither setType nor the rest of this class checks
	 * against them, so any int can be stored.
	 */
	public static final int TYPE_REQUEST = 1;
	public static final int TYPE_MESSAGE = 2;
	public static final int TYPE_LIVE_SESSION_END = 3;
	public static final int TYPE_REQUEST_ACCEPTED = 4;
	public static final int TYPE_USER_LIVE_END = 5;
	public static final int TYPE_REQUEST_REJECTED = 6;

	private String userId;
	private String text;
	private int type;
	private String userName;
	private String profileImageUrl;
	private String additionalInfo;
	/**
	 * timeStamp is boxed, so it stays null until set.
	 */
	private Long timeStamp;
	private String elapsedTime;

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	/**
	 * Builds a fresh Comment from the sender and text only, leaving out additionalInfo, type,
	 * timeStamp and elapsedTime. Long.parseLong throws NumberFormatException when userId is null
	 * or not a plain decimal number, e.g. "u12".
	 */
	public Comment getCommentPojo() {
		Comment comment = new Comment();
		comment.setStatusId(CommentStatus.ACTIVE.id);
		comment.setText(text);
		comment.setUserId(Long.parseLong(userId));
		comment.setUserName(userName);
		comment.setUserProfilePic(profileImageUrl);
		return comment;
	}

	public String getElapsedTime() {
		return elapsedTime;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public String getText() {
		return text;
	}

	public Long getTimeStamp() {
		return timeStamp;
	}

	public int getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public void setElapsedTime(String elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
