/*
 * Multiple-choice question that reuses all single-choice parsing and differs only in reporting
 * type code 2 instead of 1.
 */
package com.ixtelin.androidsdk.plugins.survey.question;

import org.json.JSONException;

public class MultiChoiceQuestion extends SingleChoiceQuestion {
    public MultiChoiceQuestion(String jsonString) throws JSONException {
        super(jsonString);
    }

    @Override
    public int getType() {
        return 2;
    }
}
