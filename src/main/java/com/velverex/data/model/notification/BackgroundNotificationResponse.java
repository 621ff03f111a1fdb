/*
 * Wraps a list of PopUpNotification entries; the field is public, so callers can read or replace
 * it without going through the accessors.
 */
package com.velverex.data.model.notification;

import java.util.List;

public class BackgroundNotificationResponse {

    public List<PopUpNotification> getPopup() {
        return popup;
    }

    public void setPopup(List<PopUpNotification> popup) {
        this.popup = popup;
    }

    public List<PopUpNotification> popup;
}
