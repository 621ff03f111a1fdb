/*
 * Wraps one answer choice as a JSON object parsed from a string. A missing id or next_question_id
 * reads as -1, a missing value reads as an empty string, and a missing is_other reads as false.
 */
package com.ixtelin.androidsdk.plugins.survey.question;

import org.json.JSONException;
import org.json.JSONObject;

public class Choice extends JSONObject {
    public Choice(String jsonString) throws JSONException {
        super(jsonString);
    }

    public String getValue() {
        return optString("value");
    }

    public int getId() {
        return optInt("id", -1);
    }

    public int getNextQuestionId() {
        return optInt("next_question_id", -1);
    }

    public boolean isOther() {
        return this.optBoolean("is_other", false);
    }
}
