package com.velverex.data.model;

import java.io.Serializable;

/**
 * A local audio file (recorded or picked) to be uploaded; duration in milliseconds
 */
public class AudioModel implements Serializable {
    private String albumName;
    private String audioUrl;
    private String description;
    private String duration;
    private String title;

    public String getAlbumName() {
        return albumName;
    }

    public Long getAudioDurationLong() {
        return duration == null ? 0L : Long.valueOf(duration);
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
