/*
 * Builds one pager page per added question loader and fills it by question type: types 1 and 2
 * become a list of option views (type 1 allows one pick), type 4 a row of five rating options,
 * type 5 a text field, and any other type only the title. All pages share one submit button, which
 * the selection and text handlers enable and recolor as answers change. Colors are read from the
 * survey model once at construction, some into static fields of OptionItemView that every option
 * view reads. The layouts list runs parallel to the questions list and holds each page's card view
 * while that page exists.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyModel;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.question.Choice;
import com.ixtelin.androidsdk.plugins.survey.question.SingleChoiceQuestion;
import com.ixtelin.androidsdk.plugins.survey.question.TextQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionPagerAdapter extends BasePagerAdapter {
    /**
     * Log tag passed to Logger when a placeholder color cannot be parsed.
     */
    private static final String TAG = "d";
    /**
     * Indexed by page position; grows only through addQuestion.
     */
    private List<QuestionLoader> questions = new ArrayList();
    /**
     * Same size as questions; a slot holds the page's card view from instantiateItem until
     * destroyItem, and null otherwise.
     */
    private List<LinearLayout> layouts = new ArrayList();
    private Resources resources;
    private String questionTextColor;
    private String activeColor;
    private String inactiveColor;
    private String backgroundColor;
    /**
     * Shared by every page, so each handler that runs sets its enabled state and color.
     */
    private Button submitButton;

    /**
     * One listener serves all five rating options and hands the clicked option's id, together with
     * the whole rating layout, to updateRatingSelection.
     */
    private void bindRatingListeners(final LinearLayout view) {
        LinearLayout verySad = view.findViewById(R.id.apx_very_unhappy);
        LinearLayout sad = view.findViewById(R.id.apx_unhappy);
        LinearLayout neutral = view.findViewById(R.id.apx_nor_happy_unhappy);
        LinearLayout happy = view.findViewById(R.id.apx_happy);
        LinearLayout veryHappy = view.findViewById(R.id.apx_very_happy);
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                QuestionPagerAdapter.onRatingSelected(QuestionPagerAdapter.this, view, v.getId());
            }
        };
        verySad.setOnClickListener(listener);
        sad.setOnClickListener(listener);
        neutral.setOnClickListener(listener);
        happy.setOnClickListener(listener);
        veryHappy.setOnClickListener(listener);
    }

    /**
     * Every direct child must be a ViewGroup with a String tag and at least two children, or the
     * casts and getChildAt calls fail. The selected option swaps child 0 for child 1, using 8 for
     * GONE and 0 for VISIBLE, and the others swap back. This method enables the button but never
     * disables it, so once a rating is picked it stays enabled.
     */
    private void updateRatingSelection(LinearLayout optionsLayout, int selectID) {
        int cntChild = optionsLayout.getChildCount();

        for (int i = 0; i < cntChild; ++i) {
            ViewGroup child = (ViewGroup) optionsLayout.getChildAt(i);
            if (child.getId() == selectID) {
                // a "-" prefix on the tag marks the selected rating
                String tagString = (String) child.getTag();
                // Clicking the option that is already selected returns at once, leaving the
                // children after it untouched.
                if (tagString.startsWith("-")) {
                    return;
                }

                // For example, tag "3" becomes "-3" when chosen.
                tagString = "-" + child.getTag();
                child.setTag(tagString);
                child.getChildAt(0).setVisibility(8);
                child.getChildAt(1).setVisibility(0);
                this.submitButton.setEnabled(true);
                SurveyUtils.applyColor(this.activeColor, (View) this.submitButton);
            } else {
                String tagStr = (String) child.getTag();
                if (tagStr.startsWith("-")) {
                    // Strips the marker after the first "-", so "-2" becomes "2" when another
                    // rating is chosen.
                    tagStr = tagStr.substring(tagStr.indexOf("-") + 1);
                    child.setTag(tagStr);
                }

                child.getChildAt(0).setVisibility(0);
                child.getChildAt(1).setVisibility(8);
            }
        }

    }

    /**
     * Clicking a checked option unchecks it, so even a single-choice question can end with nothing
     * checked. The second loop decides the button state from every option after the toggle.
     */
    private void updateChoiceSelection(LinearLayout optionsLayout, boolean isSingleChoice, int selectedId, QuestionLoader questionLoader) {
        int N = optionsLayout.getChildCount();

        for (int i = 0; i < N; ++i) {
            OptionItemView child = (OptionItemView) optionsLayout.getChildAt(i);
            // Matching is by view id, which bindQuestion sets to the choice id, so two choices
            // sharing an id would toggle together.
            if (child.getId() == selectedId) {
                if (!child.isChecked()) {
                    child.setChecked(true);
                } else {
                    child.setChecked(false);
                }
            } else if (isSingleChoice && child.isChecked()) {
                child.setChecked(false);
            }
        }

        boolean enable = false;

        for (int i = 0; i < N; ++i) {
            OptionItemView child = (OptionItemView) optionsLayout.getChildAt(i);
            if (child.isChecked()) {
                enable = true;
                break;
            }
        }

        // Enabled when at least one option is checked or the question is optional; for example,
        // unchecking the last checked option of a required question disables it again.
        if (enable | !questionLoader.getQuestion().isRequired()) {
            this.submitButton.setEnabled(true);
            SurveyUtils.applyColor(this.activeColor, (View) this.submitButton);
        } else {
            this.submitButton.setEnabled(false);
            SurveyUtils.applyColor(this.inactiveColor, (View) this.submitButton);
        }

    }

    public QuestionPagerAdapter(Resources resources, SurveyModel surveyModel, Button submitButton) {
        this.resources = resources;
        this.submitButton = submitButton;
        // Must run after resources is set, since each default color is read from it.
        this.loadColors(surveyModel);
    }

    /**
     * Each key falls back to a color resource converted to a hex string when the model lacks it.
     * The OptionItemView fields are static, so a later adapter overwrites the colors that earlier
     * option views read.
     */
    private void loadColors(SurveyModel surveyModel) {
        this.questionTextColor = surveyModel.optString("question_text_color", SurveyUtils.getColorHex(this.resources, R.color.apx_default_question_text_color));
        this.activeColor = surveyModel.optString("submit_active_color", SurveyUtils.getColorHex(this.resources, R.color.apx_submit_button_bg_color_green));
        this.inactiveColor = surveyModel.optString("submit_inactive_color", SurveyUtils.getColorHex(this.resources, R.color.apx_submit_button_bg_color_green_inactive));
        OptionItemView.optionTextColorActive = surveyModel.optString("option_text_color_active", SurveyUtils.getColorHex(this.resources, R.color.apx_option_text_color_active));
        OptionItemView.optionTextColorInactive = surveyModel.optString("option_text_color_inactive", SurveyUtils.getColorHex(this.resources, R.color.apx_color_white));
        OptionItemView.optionBgColorActive = surveyModel.optString("option_bg_color_active", SurveyUtils.getColorHex(this.resources, R.color.apx_color_white));
        OptionItemView.optionBgColorInactive = surveyModel.optString("option_bg_color_inactive", SurveyUtils.getColorHex(this.resources, R.color.apx_option_bg_color_inactive));
        // Option text starts out in the active text color.
        OptionItemView.optionTextColor = OptionItemView.optionTextColorActive;
        this.backgroundColor = surveyModel.optString("question_background_color", SurveyUtils.getColorHex(this.resources, R.color.apx_color_white));
    }

    /**
     * Replaces the page's scroll view with a rating or text layout for types 4 and 5; types 1 and
     * 2 fill the options layout inside it instead.
     */
    private void bindQuestion(final QuestionLoader questionLoader, View view) {
        final LinearLayout optionsLayout = view.findViewById(R.id.apx_options);
        TextView question = view.findViewById(R.id.apx_question);
        SurveyUtils.applyColor(this.questionTextColor, question);
        question.setText(questionLoader.getQuestion().getTitle());
        View alignment = view.findViewById(R.id.apx_scroll_view);
        List<Choice> choices;
        int cnt;
        ArrayList<Choice> others;
        // Only type 1 clears other options on click; type 2 lets several stay checked.
        final boolean isSingleChoice = questionLoader.getQuestion().getType() == 1;
        LinearLayout optionView;
        switch (questionLoader.getQuestion().getType()) {
            case 1:
            case 2:
                choices = ((SingleChoiceQuestion) questionLoader.getQuestion()).getChoices();
                cnt = choices.size();
                int[] otherChoices = new int[cnt];
                int index = 0;

                for (int i = 0; i < cnt; ++i) {
                    Choice choice = (Choice) choices.get(i);
                    if (choice.isOther()) {
                        // Indices are recorded in ascending order, which the removal loop below
                        // relies on.
                        otherChoices[index++] = i;
                    }
                }

                // "other" choices are kept out of the shuffle and placed last
                others = new ArrayList();

                for (int i = 0; i < index; ++i) {
                    // Each earlier removal shifts later items left by one, hence the "- i": with
                    // "other" choices at 1 and 3, it removes index 1, then index 2, which now
                    // holds the old item 3.
                    others.add((Choice) choices.remove(otherChoices[i] - i));
                }

                if (((SingleChoiceQuestion) questionLoader.getQuestion()).isRandomizeChoices()) {
                    // Only the regular choices are shuffled; the "other" choices are appended
                    // afterward in their original relative order.
                    Collections.shuffle(choices);
                }

                for (int i = 0; i < index; ++i) {
                    choices.add((Choice) others.get(i));
                }

                cnt = choices.size();

                for (int i = 0; i < cnt; ++i) {
                    Choice option = (Choice) choices.get(i);
                    // Each option view gets the choice's id as both id and tag, which the click
                    // handler uses to find it.
                    optionView = new OptionItemView(questionLoader.getContext(), option, questionLoader.getQuestion());
                    optionView.setId(option.getId());
                    optionView.setTag(option.getId());
                    optionView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            QuestionPagerAdapter.onChoiceSelected(QuestionPagerAdapter.this, optionsLayout, isSingleChoice, v.getId(), questionLoader);
                        }
                    });
                    optionsLayout.addView(optionView);
                }
                break;
            case 3:
            // Type 3 and unknown types add nothing, so the page shows only the title.
            default:
                break;
            case 4:
                // The rating layout takes the place of the scroll view, so the options layout is
                // not used for this type.
                optionView = (LinearLayout) View.inflate(questionLoader.getContext(), R.layout.apx_layout_rating, (ViewGroup) null);
                LinearLayout questionLayout = view.findViewById(R.id.apx_question_layout);
                questionLayout.removeView(alignment);
                questionLayout.addView(optionView);
                bindRatingListeners(optionView);
                break;
            case 5:
                final LinearLayout textLayout = (LinearLayout) View.inflate(questionLoader.getContext(), R.layout.apx_layout_text_based_question, (ViewGroup) null);
                JSONObject responseConfig = ((TextQuestion) questionLoader.getQuestion()).getResponseConfig();
                TextView mDescriptionView = textLayout.findViewById(R.id.apx_example_text);
                final EditText mResponse = textLayout.findViewById(R.id.apx_text_response);
                // Only required questions track typing; for an optional question this page never
                // changes the button state.
                if (questionLoader.getQuestion().isRequired()) {
                    mResponse.addTextChangedListener(new TextWatcher() {
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        public void afterTextChanged(Editable s) {
                            String colorToApply;
                            // For example, clearing the last character disables the button and
                            // applies the inactive color.
                            if (mResponse.getText().length() > 0) {
                                QuestionPagerAdapter.getSubmitButton(QuestionPagerAdapter.this).setEnabled(true);
                                colorToApply = QuestionPagerAdapter.getActiveColor(QuestionPagerAdapter.this);
                            } else {
                                QuestionPagerAdapter.getSubmitButton(QuestionPagerAdapter.this).setEnabled(false);
                                colorToApply = QuestionPagerAdapter.getInactiveColor(QuestionPagerAdapter.this);
                            }

                            SurveyUtils.applyColor(colorToApply, (View) QuestionPagerAdapter.getSubmitButton(QuestionPagerAdapter.this));
                        }
                    });
                }

                try {
                    // Tags the field with the response id; if "id" is absent, the exception is
                    // swallowed and no tag is set.
                    mResponse.setTag(responseConfig.getInt("id"));
                } catch (JSONException ignored) {
                }

                // The "example" text, when present, is shown as the description line; without it
                // the description is hidden (8 is GONE).
                String colorCode = responseConfig.optString("example", (String) null);
                String defaultColor = SurveyUtils.getColorHex(this.resources, R.color.apx_default_question_desc_color);
                if (colorCode != null) {
                    mDescriptionView.setText(colorCode);
                    SurveyUtils.applyColor(responseConfig.optString("example_text_color", defaultColor), mDescriptionView);
                } else {
                    mDescriptionView.setVisibility(8);
                }

                String hint = responseConfig.optString("placeholder", (String) null);
                if (hint != null) {
                    mResponse.setHint(hint);
                    colorCode = responseConfig.optString("placeholder_text_color", defaultColor);
                    // Strings shorter than seven characters are skipped without logging; longer
                    // ones that Color.parseColor rejects are logged and leave the default hint
                    // color.
                    if (colorCode.length() >= 7) {
                        try {
                            mResponse.setHintTextColor(Color.parseColor(colorCode));
                        } catch (IllegalArgumentException ex) {
                            Logger.e(TAG, "Failed to set the hint color", null);
                        }
                    }
                }

                // The field's background must be a GradientDrawable for this cast to succeed.
                SurveyUtils.applyColor(responseConfig.optString("background_color", SurveyUtils.getColorHex(this.resources, R.color.apx_light_grey_color)), (GradientDrawable) mResponse.getBackground());
                SurveyUtils.applyColor(responseConfig.optString("text_color", SurveyUtils.getColorHex(this.resources, R.color.apx_black_color)), mResponse);
                // Input is capped at the configured length, 1000 characters when "max_characters"
                // is absent.
                cnt = responseConfig.optInt("max_characters", 1000);
                mResponse.setFilters(new InputFilter[]{new InputFilter.LengthFilter(cnt)});
                LinearLayout linearLayout2 = view.findViewById(R.id.apx_question_layout);
                linearLayout2.removeView(alignment);
                linearLayout2.addView(textLayout);
        }

    }

    /**
     * Called from the rating listener so the anonymous class can reach the private update method.
     */
    public static void onRatingSelected(QuestionPagerAdapter dialogFragment, LinearLayout view, int id) {
        dialogFragment.updateRatingSelection(view, id);
    }

    /**
     * Entry point used by each option view's click listener.
     */
    public static void onChoiceSelected(QuestionPagerAdapter dialogFragment, LinearLayout optionsLayout, boolean isSingleChoice, int id, QuestionLoader questionLoader) {
        dialogFragment.updateChoiceSelection(optionsLayout, isSingleChoice, id, questionLoader);
    }

    /**
     * Lets the text watcher reach the shared button.
     */
    public static Button getSubmitButton(QuestionPagerAdapter dialogFragment) {
        return dialogFragment.submitButton;
    }

    public static String getActiveColor(QuestionPagerAdapter dialogFragment) {
        return dialogFragment.activeColor;
    }

    public static String getInactiveColor(QuestionPagerAdapter dialogFragment) {
        return dialogFragment.inactiveColor;
    }

    @Override
    public int getCount() {
        // One page per question added so far.
        return this.questions.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View rootView = inflater.inflate(R.layout.apx_layout_question, container, false);
        container.addView(rootView);
        LinearLayout cardView = rootView.findViewById(R.id.apx_card_view);
        // Question background drawable, recolored with the survey's background color before being
        // set on the card.
        GradientDrawable background = (GradientDrawable) container.getResources().getDrawable(R.drawable.apx_question_bg);

        SurveyUtils.applyColor(this.backgroundColor, background);
        cardView.setBackground(background);
        this.bindQuestion(questions.get(position), rootView);
        // The slot already exists because addQuestion appended a null for this position.
        this.layouts.set(position, cardView);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot makes getQuestionLayout return null for a page that is no longer
        // shown.
        this.layouts.set(position, null);
        this.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the view it added.
        return view == object;
    }

    public void addQuestion(QuestionLoader questionLoader) {
        // Appending both lists together keeps them the same size, so set() by position works
        // later.
        this.layouts.add(null);
        this.questions.add(questionLoader);
        this.notifyDataSetChanged();
    }

    public LinearLayout getQuestionLayout(int index) {
        // Returns null for an index equal to the size or for a page that is not currently
        // instantiated; other out-of-range indices throw from List.get.
        return this.layouts.size() != index ? this.layouts.get(index) : null;
    }

}
