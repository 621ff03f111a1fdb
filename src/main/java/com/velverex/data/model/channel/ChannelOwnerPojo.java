package com.velverex.data.model.channel;

import java.io.Serializable;

public class ChannelOwnerPojo implements Serializable {

	private Long userId;

	public ChannelOwnerPojo(Long userId) {
		this.userId = userId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
