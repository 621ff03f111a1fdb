package com.velverex.data.model.notification;

public class CongratsPopupResponseItem {

    private String title;
    private String description;
    private String imageUrl;
    private String senderProfileUrl;
    private long senderId;

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getSenderId() {
        return senderId;
    }

    public String getSenderProfileUrl() {
        return senderProfileUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public void setSenderProfileUrl(String senderProfileUrl) {
        this.senderProfileUrl = senderProfileUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
