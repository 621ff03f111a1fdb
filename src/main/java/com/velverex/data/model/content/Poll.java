/*
 * Serializable poll question with its answer choices. The constructor sets the text and options,
 * and only timeToShow has a setter, so ids and response count stay null for objects built here.
 */
package com.velverex.data.model.content;

import java.io.Serializable;
import java.util.ArrayList;

public class Poll implements Serializable {
    private Long contentId, pollId;
    private Long timeToShow, noOfResponse;
    private String poll;
    /**
     * Public and returned as-is by getOptions, so callers share this list and can change it
     * directly.
     */
    public ArrayList<Options> options;

    public Poll(String poll, ArrayList<Options> options) {
        this.poll = poll;
        this.options = options;
    }

    public Long getNoOfResponse() {
        return noOfResponse;
    }

    public ArrayList<Options> getOptions() {
        return options;
    }

    public String getPoll() {
        return poll;
    }

    public Long getPollId() {
        return pollId;
    }

    public Long getTimeToShow() {
        return timeToShow;
    }

    public void setTimeToShow(Long timeToShow) {
        this.timeToShow = timeToShow;
    }
}
