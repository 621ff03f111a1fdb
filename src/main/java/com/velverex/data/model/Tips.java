package com.velverex.data.model;

import java.io.Serializable;

/**
 * One line of the content creation tips
 */
public class Tips implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
