package com.velverex.data.model.notification;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * An image popup shown over the app, from a push ("type" = "POPUP") or from the background sync
 */
public class PopUpNotification implements Serializable {

    private String type;
    private String title;
    private String imageUrl;
    private String deepLink;

    public static PopUpNotification from(Bundle bundle) {
        PopUpNotification notification = new PopUpNotification();
        notification.type = bundle.getString("type");
        notification.title = bundle.getString("title");
        notification.imageUrl = bundle.getString("imageUrl");
        notification.deepLink = bundle.getString("url");
        return notification;
    }

    /** a popup is only shown with an image */
    public static boolean isValid(PopUpNotification notification) {
        return notification != null && !TextUtils.isEmpty(notification.imageUrl);
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PopUpNotification{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", deepLink='" + deepLink + '\'' +
                '}';
    }
}
