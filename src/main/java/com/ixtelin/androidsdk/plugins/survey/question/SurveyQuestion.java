/*
 * Base for every question type: a JSON object parsed from a string, with each subclass supplying
 * its numeric type code and whether it has options. Shared fields are read with fixed defaults.
 */
package com.ixtelin.androidsdk.plugins.survey.question;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SurveyQuestion extends JSONObject {

    private boolean forceRequired = false;

    public SurveyQuestion(String jsonString) throws JSONException {
        super(jsonString);
    }

    public abstract int getType();

    public abstract boolean hasOptions();

    public void setForceRequired(boolean forceRequired) {
        this.forceRequired = forceRequired;
    }

    public int getId() {
        return optInt("id", -1);
    }

    public String getSubmitText() {
        // Unlike the title, which defaults to an empty string, a missing submit_text gives null.
        return optString("submit_text", null);
    }

    public String getTitle() {
        return optString("title", "");
    }

    public boolean isRequired() {
        // The forced flag can only add the requirement: when it is true, the question is required
        // even if is_required is false.
        return forceRequired || optBoolean("is_required", false);
    }
}
