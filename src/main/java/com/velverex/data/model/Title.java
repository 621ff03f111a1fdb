package com.velverex.data.model;

/**
 * Section title in the hashtag list
 */
public class Title extends BaseModel {
    private String title;

    public Title(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
