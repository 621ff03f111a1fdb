/*
 * Holds one status entry as an id, a name and two timestamps. The timestamps go in as text and
 * come out as epoch milliseconds, parsed with a fixed UTC pattern each time a getter is called.
 */
package com.velverex.data.model;

import java.io.Serializable;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;

public class StatusMenu implements Serializable, Cloneable {
    private Byte statusId;

    private String statusName;

    private String dateAdded;

    private String dateModified;

    public StatusMenu() {
    }

    /**
     * Parses the stored text with the pattern yyyy-MM-dd'T'HH:mm:ss in UTC and returns epoch
     * milliseconds, so "1970-01-01T00:00:01" gives 1000. Text that does not match the pattern
     * makes Joda-Time throw IllegalArgumentException.
     */
    public Long getDateAdded() {
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(Locale.US).withZoneUTC().parseDateTime(dateAdded).getMillis();
    }

    /**
     * Uses the same parse as getDateAdded, applied to dateModified.
     */
    public Long getDateModified() {
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(Locale.US).withZoneUTC().parseDateTime(dateModified).getMillis();
    }

    public Byte getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setStatusId(Byte statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public StatusMenu(Byte statusId, String statusName) {
        this.statusId = statusId;
        this.statusName = statusName;
    }
}
