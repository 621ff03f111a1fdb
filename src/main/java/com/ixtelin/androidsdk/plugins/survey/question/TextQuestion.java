package com.ixtelin.androidsdk.plugins.survey.question;

import org.json.JSONException;
import org.json.JSONObject;

public class TextQuestion extends SurveyQuestion {
    public TextQuestion(String jsonString) throws JSONException {
        super(jsonString);
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public boolean hasOptions() {
        return false;
    }

    public JSONObject getResponseConfig() {
        JSONObject config = this.optJSONObject("response_cfg");
        return config != null ? config : new JSONObject();
    }

    /** Where a branching survey goes after an answer: "next_question_id". */
    public JSONObject getBranching() {
        JSONObject branching = this.optJSONObject("branching");
        return branching != null ? branching : new JSONObject();
    }
}
