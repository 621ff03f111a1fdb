/*
 * Flat record for a scheduled content item: public fields for audio, image, priority, title,
 * status, description, channel, creator, hashtags, poll and quiz, plus private tag, source and
 * flag fields reached only through accessors. The two public constructors turn an UploadDataPojo
 * into this record and divide its duration string by 1000. They wrap the int status in a
 * StatusPojo, then hand off to one of two private constructors, and the one taking a ContentDetail
 * also fills contentId. No constructor sets hashtags, poll, quiz, tags, sources or subcategory
 * detail, so these stay null until their setters run.
 */
package com.velverex.data.model.content;

import com.velverex.data.model.NewsSources;
import com.velverex.data.model.StatusPojo;
import com.velverex.data.model.Tag;
import com.velverex.data.model.TagSubCategory;
import com.velverex.data.model.channel.ChannelPojo;
import com.velverex.data.model.course.SubCategoryAndTagDetail;
import com.velverex.data.model.user.UploadDataPojo;
import com.velverex.data.model.user.UserPojo;

import java.util.List;

public class ScheduledContentPojo {

    public String audioDuration;

    public String audioUrl;

    public String imageUrl;

    public Integer priority;

    public String title;

    public StatusPojo status;

    public String description;

    public ChannelPojo channel;

    public UserPojo creator;

    public List<Tag> hashtags;

    public Poll poll;

    public Quiz quiz;

    /**
     * Kept as a String: the ContentDetail constructor fills it through String.valueOf, while the
     * audioUrl constructor leaves it null.
     */
    public String contentId;
    private List<TagSubCategory> tagSubCategories;
    private List<NewsSources> sourceList;
    private SubCategoryAndTagDetail contentSubcategoryAndTagDetail;
    /**
     * Both start false and are written only by setPoll(Boolean) and setQuiz(Boolean); no getter in
     * this class reads them.
     */
    private Boolean isPoll = false, isQuiz = false;

    private ScheduledContentPojo(String audioDuration, String audioUrl, String imageUrl, Integer priority,
                                 String title, StatusPojo status, String description, ChannelPojo channel,
                                 UserPojo creator, String contentId) {
        this.audioDuration = audioDuration;
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
        this.priority = priority;
        this.title = title;
        this.status = status;
        this.description = description;
        this.channel = channel;
        this.creator = creator;
        this.contentId = contentId;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public ChannelPojo getChannel() {
        return channel;
    }

    public String getContentId() {
        return contentId;
    }

    public SubCategoryAndTagDetail getContentSubcategoryAndTagDetail() {
        return contentSubcategoryAndTagDetail;
    }

    public UserPojo getCreator() {
        return creator;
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
     * Exposes the sourceList field under the property name newsSourcesList, matching
     * setNewsSourcesList.
     */
    public List<NewsSources> getNewsSourcesList() {
        return sourceList;
    }

    public Poll getPoll() {
        return poll;
    }

    public Integer getPriority() {
        return priority;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public StatusPojo getStatus() {
        return status;
    }

    public List<TagSubCategory> getTagSubCategories() {
        return tagSubCategories;
    }

    public String getTitle() {
        return title;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setChannel(ChannelPojo channel) {
        this.channel = channel;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentSubcategoryAndTagDetail(SubCategoryAndTagDetail contentSubcategoryAndTagDetail) {
        this.contentSubcategoryAndTagDetail = contentSubcategoryAndTagDetail;
    }

    public void setCreator(UserPojo creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHashtags(List<Tag> hashtags) {
        this.hashtags = hashtags;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNewsSourcesList(List<NewsSources> sourceList) {
        this.sourceList = sourceList;
    }

    public void setPoll(Poll poll) {
        this.poll = poll;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

    public void setStatus(StatusPojo status) {
        this.status = status;
    }

    public void setTagSubCategories(List<TagSubCategory> tagSubCategories) {
        this.tagSubCategories = tagSubCategories;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Overloads setPoll(Poll): a Boolean argument sets the isPoll flag and leaves the poll object
     * alone. A bare null literal matches both overloads and does not compile.
     */
    public void setPoll(Boolean poll) {
        isPoll = poll;
    }

    /**
     * Same overload pattern as setPoll: Boolean arguments go to isQuiz, and Quiz objects go to the
     * quiz field.
     */
    public void setQuiz(Boolean quiz) {
        isQuiz = quiz;
    }

    /**
     * Leaves contentId null and is used only by the audioUrl constructor.
     */
    private ScheduledContentPojo(String audioDuration, String audioUrl, String imageUrl, Integer priority,
                                 String title, StatusPojo status, String description, ChannelPojo channel,
                                 UserPojo creator) {
        this.audioDuration = audioDuration;
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
        this.priority = priority;
        this.title = title;
        this.status = status;
        this.description = description;
        this.channel = channel;
        this.creator = creator;
    }

    public ScheduledContentPojo(UploadDataPojo data, ContentDetail
            contentDetail, int statusPosition) {

        // Duration is parsed as a float, divided by 1000 and rounded up: "2500" gives 2.5, ceil
        // gives 3, and the result is "3". Decimal text such as "2500.5" is accepted, non-numeric
        // text throws NumberFormatException, and null throws NullPointerException. statusPosition
        // is narrowed to byte, so 200 becomes -56.
        this((int) (Math.ceil(Float.parseFloat
                        (data.getAudioDuration()) / 1000.0F)) + "",
                contentDetail.getAudioUrl(), data.getImageUrl(),
                data.getPrioritySelection(), data.getTitle(),
                new StatusPojo((byte) statusPosition), data.getDescription(),
                data.getChannelPojo(), data.getCreator(),
                String.valueOf(contentDetail.getContentId()));
    }

    public ScheduledContentPojo(UploadDataPojo uploadDataPojo, String audioUrl, int val) {
        // Division binds before the string concatenation and truncates instead of rounding up:
        // "2500" gives "2", where the other constructor gives "3". Decimal text such as "2500.0"
        // throws NumberFormatException here.
        this("" + Integer.parseInt(uploadDataPojo.getAudioDuration()) / 1000,
                audioUrl, uploadDataPojo.getImageUrl(),
                uploadDataPojo.getPrioritySelection(), uploadDataPojo.getTitle(),
                new StatusPojo((byte) val), uploadDataPojo.getDescription(),
                uploadDataPojo.getChannelPojo(), uploadDataPojo.getCreator());
    }
}
