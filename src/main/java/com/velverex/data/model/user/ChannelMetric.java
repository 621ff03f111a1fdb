/*
 * Carries three counts for a channel, for courses, listens and reviews, and is Serializable. Each
 * getter turns a missing count into zero, while the setters store null unchanged.
 */
package com.velverex.data.model.user;

import java.io.Serializable;

public class ChannelMetric implements Serializable {
    private Long noOfCourse;
    private Long noOfListen;
    private Long noOfReview;

    public Long getNoOfCourse() {
        // The int 0 and the Long are promoted to long, so the result is reboxed as a Long. The
        // field is read only when it is non-null, so a missing count returns 0 rather than
        // throwing.
        return noOfCourse==null ? 0 : noOfCourse;
    }

    public Long getNoOfListen() {
        return noOfListen==null ? 0 : noOfListen;
    }

    public Long getNoOfReview() {
        return noOfReview==null ? 0 : noOfReview;
    }

    public void setNoOfCourse(Long noOfCourse) {
        this.noOfCourse = noOfCourse;
    }

    public void setNoOfListen(Long noOfListen) {
        this.noOfListen = noOfListen;
    }

    public void setNoOfReview(Long noOfReview) {
        this.noOfReview = noOfReview;
    }
}
