package com.velverex.data.model.channel;

import java.io.Serializable;

public class HomeLocationPojo implements Serializable {

	private Integer homeLocationId;

	public HomeLocationPojo(Integer homeLocationId) {
		this.homeLocationId = homeLocationId;
	}

	public Integer getHomeLocationId() {
		return homeLocationId;
	}

	public void setHomeLocationId(Integer homeLocationId) {
		this.homeLocationId = homeLocationId;
	}
}
