/*
 * Serializable answer choice with a serial number and a title, held in the option lists of Poll
 * and Quiz.
 */
package com.velverex.data.model.content;

import java.io.Serializable;

public class Options implements Serializable {
    private int serialNumber;
    private String optionTitle;
    /**
     * Nothing in this class assigns it, so objects built by the constructor return null.
     */
    private Long noOfAnswers;

    public Options(int serialNumber, String optionTitle) {
        this.serialNumber = serialNumber;
        this.optionTitle = optionTitle;
    }

    public Long getNoOfAnswers() {
        return noOfAnswers;
    }

    public String getOptionTitle() {
        return optionTitle;
    }
}
