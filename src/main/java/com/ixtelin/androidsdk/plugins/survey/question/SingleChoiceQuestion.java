/*
 * Single-choice question, type code 1, whose choices come from the choices JSON array. The other
 * question types with choices build on this parsing.
 */
package com.ixtelin.androidsdk.plugins.survey.question;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleChoiceQuestion extends SurveyQuestion {
    public SingleChoiceQuestion(String jsonObject) throws JSONException {
        super(jsonObject);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean hasOptions() {
        // Parses the whole array on every call, and is true only when at least one choice was
        // read.
        return this.getChoices() != null;
    }

    public List<Choice> getChoices() {
        // A fresh list is built and each element is reparsed on every call, so later changes to
        // the JSON show up.
        List<Choice> choices = new ArrayList<Choice>();
        try {
            JSONArray jsonArray = this.getJSONArray("choices");
            for (int i = 0, len = jsonArray.length(); i < len; ++i) {
                JSONObject obj = jsonArray.getJSONObject(i);
                choices.add(new Choice(obj.toString()));
            }
        } catch (JSONException ex) {
        }
        // An empty result becomes null, so an empty array behaves the same as a missing key.
        return choices.size() > 0 ? choices : null;
    }

    public boolean isRandomizeChoices() {
        return this.optBoolean("randomize_choices", false);
    }
}
