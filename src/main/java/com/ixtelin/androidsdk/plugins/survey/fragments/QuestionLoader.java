/*
 * Holds a survey question together with the Android context it is to be shown in. Both are fixed
 * at construction and only read back afterwards.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.Context;

import com.ixtelin.androidsdk.plugins.survey.question.SurveyQuestion;

public class QuestionLoader {

    private SurveyQuestion question;
    private Context context;

    public QuestionLoader(SurveyQuestion question, Context context) {
        this.question = question;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public SurveyQuestion getQuestion() {
        return question;
    }
}
