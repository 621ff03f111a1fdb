/*
 * Rating question, type code 4, whose options always count as present. Its settings are read from
 * JSON on demand.
 */
package com.ixtelin.androidsdk.plugins.survey.question;

import org.json.JSONException;
import org.json.JSONObject;

public class RatingQuestion extends SurveyQuestion {
    public RatingQuestion(String jsonString) throws JSONException {
        super(jsonString);
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public boolean hasOptions() {
        return true;
    }

    public JSONObject getResponseConfig() {
        // Returns null when response_cfg is missing or is not an object.
        return this.optJSONObject("response_cfg");
    }

    /** Where a branching survey goes after each rating: rating to next question id. */
    public JSONObject getBranching() {
        // A missing or non-object value yields a new empty object, so callers can look up a rating
        // without checking for null.
        JSONObject branching = this.optJSONObject("branching");
        return branching != null ? branching : new JSONObject();
    }
}
