package com.ixtelin.androidsdk.plugins.survey;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.question.MultiChoiceQuestion;
import com.ixtelin.androidsdk.plugins.survey.question.QuestionType;
import com.ixtelin.androidsdk.plugins.survey.question.RatingQuestion;
import com.ixtelin.androidsdk.plugins.survey.question.SingleChoiceQuestion;
import com.ixtelin.androidsdk.plugins.survey.question.SurveyQuestion;
import com.ixtelin.androidsdk.plugins.survey.question.TextQuestion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A survey as configured (its "ui" JSON): look, navigation options and questions.
 */
public class SurveyModel extends JSONObject {

    private static final String TAG = SurveyModel.class.getSimpleName();

    private final String surveyId;
    private final String name;

    public SurveyModel(String uiJson, String surveyId, String name) throws JSONException {
        super(uiJson);
        this.surveyId = surveyId;
        this.name = name;
    }

    public String getSurveyId() {
        return surveyId;
    }

    /**
     * The questions in order. In a branching survey every question must be answered, since the
     * answer decides the next question.
     */
    public List<SurveyQuestion> getQuestions() throws JSONException {
        List<SurveyQuestion> questions = new ArrayList<>();
        JSONArray array = optJSONArray("questions");
        if (array == null) {
            return questions;
        }
        boolean branching = isBranchingEnabled();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            String text = json.toString();
            SurveyQuestion question;
            switch (QuestionType.fromValue(json.optString("type"))) {
                case single_choice:
                    question = new SingleChoiceQuestion(text);
                    break;
                case multi_choice:
                    question = new MultiChoiceQuestion(text);
                    break;
                case rating:
                    question = new RatingQuestion(text);
                    break;
                case text:
                    question = new TextQuestion(text);
                    break;
                default:
                    Logger.e(TAG, "Unknown question type in survey " + name, null);
                    continue;
            }
            if (branching) {
                question.setForceRequired(true);
            }
            questions.add(question);
        }
        return questions;
    }

    public boolean isBranchingEnabled() {
        return optBoolean("is_branching_enabled", false);
    }

    public boolean isRedirectEnabled() {
        return optBoolean("is_redirect_enabled", false);
    }

    public String getRedirectUrl() {
        return optString("redirect_url", "");
    }
}
