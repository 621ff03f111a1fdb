package com.velverex.data.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user, as the backend returns it; also kept as JSON under "user_data".
 */
public class UserPojo implements Serializable {
    private Long userId;
    private String name;
    private String email;
    private String mobile;
    private String secondaryPhoneNumber;
    private String address;
    private String profileUrl;
    private String tokenID;
    private String clientKey;
    private String statusCode;
    private boolean hasChannel;
    private boolean isTeacher;
    private boolean isInstituteTeacher;
    private boolean isInstituteAdmin;
    private String info;
    private String teacherInfo;
    private List<RolePojo> roles;
    private ChannelMetric channelMetric;
    private UserCampaignData campaignData;

    public UserPojo() {
    }

    public UserPojo(Long userId) {
        this.userId = userId;
    }

    public UserPojo(Long userId, String name, String profileUrl) {
        this.userId = userId;
        this.name = name;
        this.profileUrl = profileUrl;
    }

    public String getAddress() {
        return address;
    }

    public UserCampaignData getCampaignData() {
        return campaignData;
    }

    public ChannelMetric getChannelMetric() {
        return channelMetric;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getEmail() {
        return email;
    }

    public boolean getHasChannel() {
        return hasChannel;
    }

    public String getInfo() {
        return info;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public List<RolePojo> getRoles() {
        return roles;
    }

    public String getSecondaryPhoneNumber() {
        return secondaryPhoneNumber;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTeacherInfo() {
        return teacherInfo;
    }

    /** the same auth token as {@link #getTokenID()} */
    public String getToken() {
        return tokenID;
    }

    public String getTokenID() {
        return tokenID;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isInstituteAdmin() {
        return isInstituteAdmin;
    }

    public boolean isInstituteTeacher() {
        return isInstituteTeacher;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCampaignData(UserCampaignData campaignData) {
        this.campaignData = campaignData;
    }

    public void setChannelMetric(ChannelMetric channelMetric) {
        this.channelMetric = channelMetric;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasChannel(boolean hasChannel) {
        this.hasChannel = hasChannel;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setRoles(List<RolePojo> roles) {
        this.roles = roles;
    }

    public void setSecondaryPhoneNumber(String secondaryPhoneNumber) {
        this.secondaryPhoneNumber = secondaryPhoneNumber;
    }

    public void setTokenID(String tokenID) {
        this.tokenID = tokenID;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
