/*
 * Bundles a channel, a role and a user into one composite id, set together by the constructor. The
 * accessors are named getChannelPojo, getRolePojo and getUserPojo, but the fields are named
 * channel, role and user, so anything that reads fields by name sees the short names.
 */
package com.velverex.data.model;

import com.velverex.data.model.channel.ChannelPojo;
import com.velverex.data.model.user.RolePojo;
import com.velverex.data.model.user.UserPojo;

public class IdPojo {
    private ChannelPojo channel;
    private RolePojo role;
    private UserPojo user;

    public IdPojo(ChannelPojo channelPojo, RolePojo rolePojo, UserPojo userPojo) {
        this.channel = channelPojo;
        this.role = rolePojo;
        this.user = userPojo;
    }

    public ChannelPojo getChannelPojo() {
        return channel;
    }

    public RolePojo getRolePojo() {
        return role;
    }

    public UserPojo getUserPojo() {
        return user;
    }

    public void setChannelPojo(ChannelPojo channelPojo) {
        this.channel = channelPojo;
    }

    public void setRolePojo(RolePojo rolePojo) {
        this.role = rolePojo;
    }

    public void setUserPojo(UserPojo userPojo) {
        this.user = userPojo;
    }
}
