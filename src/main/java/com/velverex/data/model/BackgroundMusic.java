/*
 * Holds one background music entry's title, audio URL and image URL as a mutable, serializable
 * model that extends BaseModel, with each value set by the constructor and read or replaced
 * through plain accessors.
 */
package com.velverex.data.model;

import java.io.Serializable;

/**
 * Recording's Background Music
 */
public class BackgroundMusic extends BaseModel implements Serializable {

    private String  title;
    /**
     * Named audio_url, but its accessors are getAudioUrl and setAudioUrl.
     */
    private String audio_url;
    private String imageUrl;

    /**
     * Arguments are stored as given with no checks, so any of them may be null.
     */
    public BackgroundMusic(String title, String audio_url, String imageUrl) {
        this.title = title;
        this.audio_url = audio_url;
        this.imageUrl = imageUrl;
    }

    public String getAudioUrl() {
        return audio_url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setAudioUrl(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
