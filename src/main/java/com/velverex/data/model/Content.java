/*
 * Models one content item: ids, text, media URLs, counters, local timestamps and play, download,
 * read and notify flags, each with a getter and setter. Two getters fill gaps, with
 * getCategoryName giving an empty string and getNoOfShares giving zero when the field is null.
 * equals and hashCode draw on the same seven fields, contentId, title, audioUrl, imageUrl and the
 * three counters, so equal items hash alike; the flags, status and the other fields play no part.
 * It does not extend BaseModel.
 */
package com.velverex.data.model;

import java.io.Serializable;

/**
 * <h1>Content Pojo</h1>
 * Main Content Object Pojo
 */
public class Content implements Serializable {
    private String description;
    /**
     * contentId is dereferenced directly by equals and hashCode, so it must be set before either
     * is called or a NullPointerException is thrown.
     */
    private Long contentId;
    private Long categoryId;
    private Long channelId;
    private String title;
    private String audioUrl;
    private String sourceUrl;
    private int priority;
    private String imageUrl;
    private String source;
    private Long dateAddedLocal;
    private Long dateModifiedLocal;
    private Long dayAddedLocal;
    private StatusMenu status;
    private boolean isPlayed;
    private boolean isDownloaded;
    private boolean isDownloading;
    private double audioDuration;
    private boolean isRead;
    private Long noOfShares;
    private Long noOfListens;
    private Long noOfComments;
    private String channelTitle= null;
    private String channelImageUrl = null;

    private String categoryName;
    /**
     * A boxed Byte that may be null; getIsSponsered returns it as is, so callers should check for
     * null before unboxing.
     */
    private Byte isSponsered;
    private boolean isNotified;

    /**
     * Starts at 0 and is not read by equals, hashCode or toString.
     */
    private int screenNumber = 0;

    public double getAudioDuration() {
        return audioDuration;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    /**
     * Never returns null: a null categoryName comes back as "", so callers can call string methods
     * on the result without a check.
     */
    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public Long getChannelId() {
        return channelId;
    }

    public String getChannelImageUrl() {
        return channelImageUrl;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public Long getContentId() {
        return contentId;
    }

    public Long getDateAddedLocal() {
        return dateAddedLocal;
    }

    public Long getDateModifiedLocal() {
        return dateModifiedLocal;
    }

    public Long getDayAddedLocal() {
        return dayAddedLocal;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Byte getIsSponsered() {
        return isSponsered;
    }

    public Long getNoOfComments() {
        return noOfComments;
    }

    public Long getNoOfListens() {
        return noOfListens;
    }

    /**
     * The conditional mixes an int 0 with a Long, so the value is unboxed, widened to long and
     * reboxed, giving 0L for a null field; callers never get null here.
     */
    public Long getNoOfShares() {
        return noOfShares == null ? 0 : noOfShares;
    }

    public int getPriority() {
        return priority;
    }

    public int getScreenNumber() {
        return screenNumber;
    }

    public String getSource() {
        return source;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public StatusMenu getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public boolean isNotified() {
        return isNotified;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setAudioDuration(double audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setChannelImageUrl(String channelImageUrl) {
        this.channelImageUrl = channelImageUrl;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public void setDateAddedLocal(Long dateAddedLocal) {
        this.dateAddedLocal = dateAddedLocal;
    }

    public void setDateModifiedLocal(Long dateModifiedLocal) {
        this.dateModifiedLocal = dateModifiedLocal;
    }

    public void setDayAddedLocal(Long dayAddedLocal) {
        this.dayAddedLocal = dayAddedLocal;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setIsDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    public void setIsNotified(boolean isNotified) {
        this.isNotified = isNotified;
    }

    public void setIsSponsered(Byte isSponsered) {
        this.isSponsered = isSponsered;
    }

    /**
     * Writes the title field, so setName and setTitle have the same effect and getTitle returns
     * whatever either stored last.
     */
    public void setName(String name) {
        this.title = name;
    }

    public void setNoOfComments(Long noOfComments) {
        this.noOfComments = noOfComments;
    }

    public void setNoOfListens(Long noOfListens) {
        this.noOfListens = noOfListens;
    }

    /**
     * Takes a primitive long that is boxed into the field, so this setter can never store null.
     */
    public void setNoOfShares(long noOfShares) {
        this.noOfShares = noOfShares;
    }


    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setScreenNumber(int screenNumber) {
        this.screenNumber = screenNumber;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setStatus(StatusMenu status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; null or any other runtime class, including a
        // subclass, returns false before the cast.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Content content = (Content) o;

        if (!contentId.equals(content.contentId)) return false;
        // Each remaining field is compared null-safely: two nulls match, one null against a value
        // does not, otherwise equals decides. For example, items with contentId 5 and the same
        // title and URLs but noOfShares 2 and 3 are unequal, so changing a counter changes
        // equality.
        if (title != null ? !title.equals(content.title) : content.title != null) return false;
        if (audioUrl != null ? !audioUrl.equals(content.audioUrl) : content.audioUrl != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(content.imageUrl) : content.imageUrl != null)
            return false;
        if (noOfShares != null ? !noOfShares.equals(content.noOfShares) : content.noOfShares != null)
            return false;
        if (noOfListens != null ? !noOfListens.equals(content.noOfListens) : content.noOfListens != null)
            return false;
        return noOfComments != null ? noOfComments.equals(content.noOfComments) : content.noOfComments == null;
    }

    @Override
    public int hashCode() {
        // Starts from contentId's hash and, for each of the six other fields in equals order,
        // multiplies by 31 and adds that field's hash, with null counting as 0; for contentId 1
        // and title "a" the first two steps give 1 and 31 * 1 + 97 = 128, and later steps may
        // overflow int and wrap.
        int result = contentId.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (audioUrl != null ? audioUrl.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (noOfShares != null ? noOfShares.hashCode() : 0);
        result = 31 * result + (noOfListens != null ? noOfListens.hashCode() : 0);
        result = 31 * result + (noOfComments != null ? noOfComments.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only a subset of fields, with contentId under the label content=; description,
        // counters, the other ids and the other flags are left out.
        return "Content{" +
                "content=" + contentId +
                ", title='" + title + '\'' +
                ", audioUrl='" + audioUrl + '\'' +
                ", sourceUrl='" + sourceUrl + '\'' +
                ", priority=" + priority +
                ", imageUrl='" + imageUrl + '\'' +
                ", source='" + source + '\'' +
                ", isPlayed=" + isPlayed +
                '}';
    }

    public static void indexContent(String url, String title, Long cid, String categoryName) {
    }
}
