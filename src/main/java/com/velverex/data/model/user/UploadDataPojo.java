/*
 * Gathers what one content upload carries. That includes the title, description, image URL and
 * audio duration copied from a ContentDetail, the chosen priority, slot and status selections, a
 * scheduling flag and date, and status, channel and creator objects built from bare ids. An
 * instance is filled either by the long constructor or field by field after the empty one.
 * hashtags, quiz and isGigContent can only be set through setters.
 */
package com.velverex.data.model.user;

import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.Tag;
import com.velverex.data.model.channel.ChannelPojo;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.Quiz;

import java.util.List;

public class UploadDataPojo {
    private List<Tag> hashtags;
    private StatusPojo status;
    /**
     * Kept as a String, assigned as-is from ContentDetail with no parsing, unlike the double that
     * BaseComment uses for the same kind of value.
     */
    private String audioDuration;
    private String description;
    private String imageUrl;
    private boolean isGigContent;
    private int prioritySelection;
    private int slotSelection;
    private int statusSelection;
    private String title;
    private Quiz quiz;
    private boolean isScheduled;
    private String dateScheduled;
    private UserPojo creator;
    private ChannelPojo channelPojo;

    /**
     * detail must be non-null, or the first getter call on it throws NullPointerException. The
     * three ids are not looked up: each becomes a new StatusPojo, ChannelPojo or UserPojo built
     * from the id alone. hashtags and quiz stay null and isGigContent stays false.
     */
    public UploadDataPojo(ContentDetail detail, int prioritySelection, int slotSelection,
                          int statusSelection, boolean isScheduled, String dateScheduled,
                          int statusId, Long channelId, Long creatorId) {

        this.prioritySelection = prioritySelection;
        this.audioDuration = detail.getAudioDuration();
        this.description = detail.getDescription();
        this.imageUrl = detail.getImageUrl();
        this.slotSelection = slotSelection;
        this.statusSelection = statusSelection;
        this.title = detail.getTitle();
        this.isScheduled = isScheduled;
        this.dateScheduled = dateScheduled;
        // The cast to byte keeps only the low eight bits of statusId: 5 stays 5, 200 becomes -56
        // and 256 becomes 0. Values outside -128 to 127 therefore change silently.
        this.status = new StatusPojo((byte) statusId);
        this.channelPojo = new ChannelPojo(channelId);
        this.creator = new UserPojo(creatorId);
    }

    /**
     * Leaves every reference null, the three selections at 0 and both flags false until the
     * setters run.
     */
    public UploadDataPojo() {}

    public String getAudioDuration() {
        return audioDuration;
    }

    public ChannelPojo getChannelPojo() {
        return channelPojo;
    }

    public UserPojo getCreator() {
        return creator;
    }

    public String getDateScheduled() {
        return dateScheduled;
    }

    public String getDescription() {
        return description;
    }

    public List<Tag> getHashtags() {
        return hashtags;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The getter and setGigContent follow the boolean is/set naming convention, so the property
     * they expose is gigContent even though the field is named isGigContent.
     */
    public boolean isGigContent() {
        return isGigContent;
    }

    public int getPrioritySelection() {
        return prioritySelection;
    }

    public int getSlotSelection() {
        return slotSelection;
    }

    public StatusPojo getStatus() {
        return status;
    }

    public int getStatusSelection() {
        return statusSelection;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Pairs with setScheduled in the same way; the exposed property is scheduled.
     */
    public boolean isScheduled() {
        return isScheduled;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setChannelPojo(ChannelPojo channelPojo) {
        this.channelPojo = channelPojo;
    }

    public void setCreator(UserPojo creator) {
        this.creator = creator;
    }

    public void setDateScheduled(String dateScheduled) {
        this.dateScheduled = dateScheduled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGigContent(boolean gigContent) {
        isGigContent = gigContent;
    }

    public void setHashtags(List<Tag> hashtags) {
        this.hashtags = hashtags;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrioritySelection(int prioritySelection) {
        this.prioritySelection = prioritySelection;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

    public void setScheduled(boolean scheduled) {
        isScheduled = scheduled;
    }

    public void setSlotSelection(int slotSelection) {
        this.slotSelection = slotSelection;
    }

    public void setStatus(StatusPojo status) {
        this.status = status;
    }

    public void setStatusSelection(int statusSelection) {
        this.statusSelection = statusSelection;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
