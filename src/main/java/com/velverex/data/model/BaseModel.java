/*
 * Gives list model classes one getItemType method that maps each subclass to an int code.
 */
package com.velverex.data.model;

/**
 * Base class for list models; provides the item view type
 */
public class BaseModel {

    public static final int TYPE_TAG_OR_GENRE = 1;
    public static final int TYPE_TITLE = 2;
    public static final int NOTIFICATION_TAG = 3;
    public static final int NOTIFICATION_HEADER = 4;

    /**
     * Checks run in order and the first match wins: Tag or Genre gives 1, Title gives 2,
     * NotificationHeader gives 4, InboxPojo gives 3, and any other subclass gives 0.
     */
    public int getItemType() {
        if (this instanceof Tag || this instanceof Genre)
            return TYPE_TAG_OR_GENRE;
        else if (this instanceof Title)
            return TYPE_TITLE;
        else if (this instanceof NotificationHeader)
            return NOTIFICATION_HEADER;
        else if (this instanceof InboxPojo)
            return NOTIFICATION_TAG;
        else
            return 0;
    }
}
