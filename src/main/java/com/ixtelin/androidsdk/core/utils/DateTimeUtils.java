package com.ixtelin.androidsdk.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Day strings ("yyyy-MM-dd", device time zone) and their start times.
 */
public class DateTimeUtils {

    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public synchronized String getDateString(Date date) {
        return dayFormat.format(date);
    }

    /**
     * @return the start of the given day in milliseconds, or -1 when the string is not a day.
     */
    public synchronized long getTimeFromDate(String day) {
        try {
            return dayFormat.parse(day).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
