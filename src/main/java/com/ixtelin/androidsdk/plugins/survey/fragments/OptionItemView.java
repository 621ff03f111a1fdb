package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.question.Choice;
import com.ixtelin.androidsdk.plugins.survey.question.SurveyQuestion;

/**
 * One choice of a single or multi choice question: its text, and for an "other" choice a field
 * for the user's own answer, shown while the choice is selected.
 */
@SuppressLint("ViewConstructor")
public class OptionItemView extends LinearLayout {

    public static String optionTextColorActive;
    public static String optionTextColorInactive;
    public static String optionBgColorActive;
    public static String optionBgColorInactive;
    /** Text color of the user's own answer. */
    public static String optionTextColor;

    private final Choice choice;
    private final TextView textView;
    private final GradientDrawable background;
    private EditText otherText;
    private boolean checked;

    public OptionItemView(Context context, Choice choice, SurveyQuestion question) {
        super(context);
        this.choice = choice;
        setOrientation(VERTICAL);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, dp(4), 0, dp(4));
        setLayoutParams(params);

        background = new GradientDrawable();
        background.setCornerRadius(dp(6));
        setBackground(background);

        textView = new TextView(context);
        textView.setId(R.id.apx_text);
        textView.setText(choice.getValue());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (choice.isOther()) {
            otherText = new EditText(context);
            otherText.setSingleLine(false);
            otherText.setVisibility(GONE);
            SurveyUtils.applyColor(optionTextColor, otherText);
            addView(otherText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        applyState();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void applyState() {
        SurveyUtils.applyColor(checked ? optionBgColorActive : optionBgColorInactive, background);
        SurveyUtils.applyColor(checked ? optionTextColorActive : optionTextColorInactive, textView);
        if (otherText != null) {
            otherText.setVisibility(checked ? VISIBLE : GONE);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        applyState();
    }

    public boolean isOptionSelected() {
        return checked;
    }

    /** The user's own answer of a selected "other" choice, null when there is none. */
    public String getOtherText() {
        if (otherText == null || !checked) {
            return null;
        }
        String text = otherText.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    public int getNextQuestionId() {
        return choice.getNextQuestionId();
    }
}
