/*
 * Holds one poll or quiz entry: a user name, an image URL and an int response. The response is 0
 * until setResponse runs, and the two strings stay null until set.
 */
package com.velverex.data.model;

import java.io.Serializable;

public class PollQuizEntries extends BaseModel implements Serializable {
    private String imageUrl;
    private String userName;
    private int response;
    public String getImageUrl() {
        return imageUrl;
    }
    public int getResponse() {
        return response;
    }
    public String getUserName() {
        return userName;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setResponse(int response) {
        this.response = response;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
