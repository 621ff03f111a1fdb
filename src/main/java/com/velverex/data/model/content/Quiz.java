/*
 * Serializable quiz question holding its answer choices, the number of the right option, ids,
 * response count and display time. The constructor sets question, right option and options. Every
 * other field is filled through setters, and the Long fields stay null until then.
 */
package com.velverex.data.model.content;

import java.io.Serializable;
import java.util.ArrayList;

public class Quiz implements Serializable {
    private String question;
    /**
     * No check ties this to the options list, so any int is accepted, including a negative one or
     * one past the last option.
     */
    private int rightOption;
    private ArrayList<Options> options;
    private Long quizId;
    /**
     * Write-only in this class: setContentId stores it, but no getter returns it.
     */
    private Long contentId;
    private Long noOfResponse;
    private Long timeToShow;

    public Quiz(String question, int rightOption, ArrayList<Options> options) {
        this.question = question;
        this.rightOption = rightOption;
        this.options = options;
    }

    public Long getNoOfResponse() {
        return noOfResponse;
    }

    public ArrayList<Options> getOptions() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public Long getQuizId() {
        return quizId;
    }

    public int getRightOption() {
        return rightOption;
    }

    public Long getTimeToShow() {
        return timeToShow;
    }

    public void setContentId(Long contentId) {
        this.contentId = contentId;
    }

    public void setNoOfResponse(Long noOfResponse) {
        this.noOfResponse = noOfResponse;
    }

    public void setOptions(ArrayList<Options> options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuizId(Long quizId) {
        this.quizId = quizId;
    }

    public void setRightOption(int rightOption) {
        this.rightOption = rightOption;
    }

    public void setTimeToShow(Long timeToShow) {
        this.timeToShow = timeToShow;
    }
}
