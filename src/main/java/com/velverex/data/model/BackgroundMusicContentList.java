/*
 * Wraps a list of BackgroundMusic items as one response object.
 */
package com.velverex.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response object for background music list
 */
public class BackgroundMusicContentList extends BaseModel implements Serializable {
    private ArrayList<BackgroundMusic> audioTemplateList;

    public BackgroundMusicContentList(ArrayList<BackgroundMusic> audioTemplateList) {
        this.audioTemplateList = audioTemplateList;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove items change this
     * object's list; it is null if null was passed in.
     */
    public ArrayList<BackgroundMusic> getAudioTemplateList() {
        return audioTemplateList;
    }

    public void setAudioTemplateList(ArrayList<BackgroundMusic> audioTemplateList) {
        this.audioTemplateList = audioTemplateList;
    }
}
