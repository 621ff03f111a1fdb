/*
 * Describes one live audio broadcast card: ids, titles, channel name and details, start time as a
 * string, duration, audio URL and status. The short constructor fills only the display fields and
 * the channel id. The long constructor fills every field. toString prints all eleven fields.
 */
package com.velverex.data.model;

import com.velverex.data.model.channel.ChannelDetails;

import java.io.Serializable;

public class LiveCardPojo implements Serializable {
    private long liveAudioId;
    private String imageUrl;
    private String title;
    private String brodcastingTitle;
    private String channelName;
    private long duration;
    /**
     * Kept as a plain long alongside the channel object, and nothing here keeps the two in step.
     */
    private long channelId;
    private String dateStarted;
    private String audioUrl;
    private StatusPojo status;
    private ChannelDetails channel;

    /**
     * channelId arrives as a boxed Long but is stored in a primitive long, so passing null throws
     * NullPointerException at the assignment. The fields this constructor skips keep their
     * defaults: liveAudioId and duration are 0, and dateStarted, audioUrl and channel are null.
     */
    public LiveCardPojo(String imageUrl, String title, String brodcastingTitle, StatusPojo status, Long channelId, String channelName) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.brodcastingTitle = brodcastingTitle;
        this.status = status;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public LiveCardPojo(long liveAudioId, String imageUrl, String title, String brodcastingTitle, String channelName, long duration, long channelId, String dateStarted, String audioUrl, StatusPojo status, ChannelDetails channel) {
        this.liveAudioId = liveAudioId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.brodcastingTitle = brodcastingTitle;
        this.channelName = channelName;
        this.duration = duration;
        this.channelId = channelId;
        this.dateStarted = dateStarted;
        this.audioUrl = audioUrl;
        this.status = status;
        this.channel = channel;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getBrodcastingTitle() {
        return brodcastingTitle;
    }

    public ChannelDetails getChannel() {
        return channel;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDateStarted() {
        return dateStarted;
    }

    public long getDuration() {
        return duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getLiveAudioId() {
        return liveAudioId;
    }

    public StatusPojo getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setBrodcastingTitle(String brodcastingTitle) {
        this.brodcastingTitle = brodcastingTitle;
    }

    public void setChannel(ChannelDetails channel) {
        this.channel = channel;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDateStarted(String dateStarted) {
        this.dateStarted = dateStarted;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLiveAudioId(long liveAudioId) {
        this.liveAudioId = liveAudioId;
    }

    public void setStatus(StatusPojo status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Builds one line such as LiveCardPojo{liveAudioId=5, imageUrl='a.png', ...}. String
        // fields are wrapped in single quotes and numbers are not, a null string prints as 'null',
        // and status and channel use their own toString.
        return "LiveCardPojo{" +
                "liveAudioId=" + liveAudioId +
                ", imageUrl='" + imageUrl + '\'' +
                ", title='" + title + '\'' +
                ", brodcastingTitle='" + brodcastingTitle + '\'' +
                ", channelName='" + channelName + '\'' +
                ", duration=" + duration +
                ", channelId=" + channelId +
                ", dateStarted='" + dateStarted + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", status=" + status +
                ", channel=" + channel +
                '}';
    }
}
