/*
 * Runs a multi-question survey as pages of a view pager, with one action button, skip, previous
 * and close controls and an optional progress bar. onCreateView parses the survey JSON from the
 * arguments, wires the controls, fills the adapter with one page per question in list order and
 * sets the first page's navigation state. The fields currentIndex, currentLayout and
 * nextQuestionId are shared by every handler: collectAnswers reads the current page and, when
 * branching is on, sets nextQuestionId, which the action button then uses to pick the next page.
 * submitSurvey gathers answers from the pages into one JSON payload, hands it to SurveyManager and
 * finishes the host activity.
 */
package com.ixtelin.androidsdk.plugins.survey.fragments;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.survey.IxtelinActivity;
import com.ixtelin.androidsdk.plugins.survey.R;
import com.ixtelin.androidsdk.plugins.survey.SurveyManager;
import com.ixtelin.androidsdk.plugins.survey.SurveyModel;
import com.ixtelin.androidsdk.plugins.survey.SurveyUtils;
import com.ixtelin.androidsdk.plugins.survey.question.RatingQuestion;
import com.ixtelin.androidsdk.plugins.survey.question.SurveyQuestion;
import com.ixtelin.androidsdk.plugins.survey.question.TextQuestion;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionsFragment extends Fragment implements IxtelinActivity.ScreenNameProvider {

    private static final String TAG = SurveyQuestionsFragment.class.getSimpleName();
    private LinearLayout currentLayout;
    private View rootView;
    private boolean showProgressBar;
    private ProgressBar progressBar;
    /**
     * Stays -1 when parsing fails, so the `< 1` check in onCreateView ends the screen.
     */
    private int questionCount = -1;
    /**
     * Zero-based position of the page being answered, which equals the pager item because pages
     * are added in the same order as questions; questionCount means the survey has run past its
     * last page.
     */
    private int currentIndex = 0;
    private List<SurveyQuestion> questions;
    private TextView skipText;
    private CustomViewPager viewPager;
    private QuestionPagerAdapter adapter;
    private Button actionButton;
    /**
     * The four click times start at -1 so that the first click on each control always passes its
     * 700 ms debounce.
     */
    private long skipClickTime = -1;
    private long closeClickTime = -1;
    private long prevClickTime = -1;
    private long submitClickTime = -1;
    /**
     * Written as a side effect of collectAnswers when branching is enabled and read by the action
     * button; -1 means no follow-up question, which ends the survey.
     */
    private int nextQuestionId = -1;
    private ImageView closeButton;
    private ImageView prevButton;
    private String submitActiveColor;
    private String submitInactiveColor;
    private String surveyId;
    private String successBgColor;
    private String successTextColor;
    private SurveyModel surveyModel;
    /**
     * Taken from elapsedRealtime when the view is created and passed with the submitted response.
     */
    private long startTime;

    /**
     * Converts dp to pixels by scaling with the density ratio against the 160 dpi baseline,
     * truncating the result; for example 320 dpi and 20 dp give (320 / 160) * 20 = 40 px.
     */
    private static int toPixels(double dpi, double dp) {
        return (int) ((dpi / DisplayMetrics.DENSITY_DEFAULT) * dp);
    }

    /**
     * Besides returning a label, this logs the current page's answers and submits a partial
     * response for the pages before it, which also finishes the activity, so each call has side
     * effects. The label is one-based, so index 0 yields "question 1".
     */
    @Override
    public String getScreenName() {

        logAnswers();
        submitSurvey(false);

        return "question " + (currentIndex + 1);
    }

    /**
     * Runs only when redirects are enabled and the URL is non-empty, opening it with the success
     * colours read in applyStyles before finishing the activity.
     */
    public void handleRedirect() {
        if (surveyModel.isRedirectEnabled()) {
            String redirectUrl = surveyModel.getRedirectUrl();
            if (!TextUtils.isEmpty(redirectUrl)) {
                ((IxtelinActivity) getActivity()).openRedirect(redirectUrl, true, successTextColor, successBgColor);
                getActivity().finish();
            }
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "ResourceType"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Captured before parsing so the submitted response measures time from the moment the view
        // was built.
        startTime = SystemClock.elapsedRealtime();
        try {
            surveyModel = new SurveyModel(getArguments().getString("uiJson"),
                    getArguments().getString("uuid"), getArguments().getString("name"));
            surveyId = surveyModel.getSurveyId();
            questions = surveyModel.getQuestions();
            questionCount = questions.size();
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to parse config", e);
        }
        // A parse failure or an empty question list both end up here, closing the host activity
        // and returning no view.
        if (questionCount < 1) {
            Logger.e(TAG, "No questions found", null);
            getActivity().finish();
            return null;
        }

        // Maps each question id to its page index so branching can jump by id; if two questions
        // share an id, the later index wins.
        HashMap<Integer, Integer> questionIdToIndex = new HashMap<>();
        for (int i = 0; i < questionCount; i++) {
            questionIdToIndex.put(questions.get(i).getId(), i);
        }

        boolean isSkipEnabled = surveyModel.optBoolean("is_skip_enabled", true);
        final boolean isCancelEnabled = surveyModel.optBoolean("is_cancel_enabled", true);
        boolean isPreviousEnabled = surveyModel.optBoolean("is_previous_enabled", true);

        //Send survey launched event for this survey
        Attributes attribs = new Attributes();
        attribs.putAttribute("survey_id", surveyId);
        // The launch event and the show-count update run once per view creation, before any layout
        // is inflated.
        IxtelinSDK.logAppEvent("apx_survey_launched", attribs);
        ContextEvaluator.getInstance().updateShowCount(surveyId);

        rootView = inflater.inflate(R.layout.apx_survey_questions_layout, container, false);
        showProgressBar = surveyModel.optBoolean("show_progress_bar", true);

        // Branching forces the progress bar on and disables skip and previous, since the next page
        // depends on the answer and stepping back or skipping ahead in list order would not follow
        // the branch.
        if (surveyModel.isBranchingEnabled()) {
            showProgressBar = true;
            isSkipEnabled = false;
            isPreviousEnabled = false;
        }
        //find all views by id
        progressBar = rootView.findViewById(R.id.apx_progress_bar);
        if (showProgressBar) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        skipText = rootView.findViewById(R.id.apx_skip);
        closeButton = rootView.findViewById(R.id.apx_image_close);
        prevButton = rootView.findViewById(R.id.apx_go_to_prev);
        viewPager = rootView.findViewById(R.id.apx_questions_container);
        viewPager.setPagingEnabled(false);
        actionButton = rootView.findViewById(R.id.apx_action_button);

        //Set all graphical components based on UIJson
        adapter = new QuestionPagerAdapter(getResources(), surveyModel, actionButton);
        applyStyles();

        // With a single question the first press of the button submits, so it shows the submit
        // label and hides progress and skip.
        if (questionCount == 1) {
            actionButton.setText(R.string.apx_submit_button_text);
            progressBar.setVisibility(View.GONE);
            skipText.setVisibility(View.INVISIBLE);
        }

        //setOnClickListeners
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currTime = System.currentTimeMillis();
                // Ignores presses within 700 ms of the last accepted one; the time is only stored
                // once the press is accepted.
                if (currTime - submitClickTime > 700) {
                    // When the index has already passed the last page, a press just closes the
                    // activity.
                    if (currentIndex >= questionCount) {
                        getActivity().finish();
                        return;
                    }
                    submitClickTime = currTime;
                    currentLayout = adapter.getQuestionLayout(currentIndex);

                    String currentQuestion = ((TextView) currentLayout.findViewById(R.id.apx_question)).getText().toString();
                    // Besides the answers, collectAnswers resets and sets nextQuestionId here when
                    // branching is enabled, which the step below relies on.
                    SurveyQuestionsFragment.AnswerSet answers = collectAnswers(currentLayout, currentIndex);

                    Attributes attribs = new Attributes();
                    attribs.putAttribute("survey_id", surveyId);
                    // The per-question event carries answer labels only when something was
                    // answered, and its name is built from the visible question text.
                    if (answers.answerTexts.length() > 0) {
                        attribs.putAttribute("answers", answers.answerTexts.toString());
                    }
                    IxtelinSDK.logAppEvent("apx_survey_" + currentQuestion, attribs);

                    // next question logic
                    if (!surveyModel.isBranchingEnabled()) {
                        currentIndex++;
                    } else {
                        // For example, if the chosen option points to id 42 and 42 maps to index
                        // 3, the pager moves to page 3; an id of -1 or one not in the map sends
                        // the index to questionCount and submits.
                        if (nextQuestionId == -1) {
                            currentIndex = questionCount;
                        } else {
                            Integer nextIndex = questionIdToIndex.get(nextQuestionId);
                            currentIndex = (nextIndex != null) ? nextIndex : questionCount;
                        }
                    }

                    // Reaching questionCount submits every page as a completed survey; any other
                    // index moves the pager and refreshes the button state and progress first.
                    if (currentIndex == questionCount) {
                        submitSurvey(true);
                    } else {
                        currentLayout = adapter.getQuestionLayout(currentIndex);
                        updateSubmitButton(currentLayout);
                        animateProgress();
                        viewPager.setCurrentItem(currentIndex);
                        adapter.refresh();
                    }
                }
            }
        });

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currTime = System.currentTimeMillis();
                if (currTime - skipClickTime > 700) {
                    skipClickTime = currTime;
                    logAnswers();

                    // Skip only moves forward when another page exists, so it does nothing on the
                    // last page; the answers are logged before the index changes.
                    if (currentIndex + 1 < questionCount) {
                        currentIndex++;
                        currentLayout = adapter.getQuestionLayout(currentIndex);
                        updateSubmitButton(currentLayout);
                        animateProgress();
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        adapter.refresh();

                        Attributes attribs = new Attributes();
                        attribs.putAttribute("survey_id", surveyId);
                        // Logged after the increment, so skipping from index 0 reports "question
                        // 1", the one-based number of the skipped question.
                        attribs.putAttribute("where", "question " + currentIndex);
                        IxtelinSDK.logAppEvent("apx_survey_skip_button_clicked", attribs);
                    }
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currTime = System.currentTimeMillis();
                if (currTime - closeClickTime > 700) {
                    closeClickTime = currTime;
                    logAnswers();
                    // A partial submit covers only the pages before the current one, and the close
                    // event reuses the launch attributes, which carry only the survey id.
                    submitSurvey(false);

                    IxtelinSDK.logAppEvent("apx_survey_close_button_clicked", attribs);
                    getActivity().finish();
                }
            }
        });

        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currTime = System.currentTimeMillis();
                if (currTime - prevClickTime > 700) {
                    prevClickTime = currTime;
                    logAnswers();

                    // Previous stops at page 0; like skip, it logs the page being left before
                    // moving.
                    if (currentIndex - 1 >= 0) {
                        currentIndex--;
                        currentLayout = adapter.getQuestionLayout(currentIndex);
                        updateSubmitButton(currentLayout);
                        animateProgress();
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                        adapter.refresh();
                    }
                }
            }
        });

        //Build and add questions to adapter
        for (int i = 0; i < questionCount; i++) {
            showQuestion(i);
        }

        // The page listener only reacts to page changes, so the first page's close, skip and
        // button state are set here directly.
        if (currentIndex == 0) {
            updateNavigation(isCancelEnabled, isSkipEnabled);
        }

        //Survey questions container
        int leftRightMargin;
        int pagerMargin;
        int betweenQuestionMargin;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        double dpi = displayMetrics.densityDpi;
        leftRightMargin = toPixels(dpi, 20);
        // This value is in dp and is converted only when passed to setPageMargin; branching drops
        // it to 0 and narrows the side padding from 20 dp to 5 dp.
        pagerMargin = 10;
        betweenQuestionMargin = toPixels(dpi, 5);

        if (surveyModel.isBranchingEnabled()) {
            leftRightMargin = toPixels(dpi, 5);
            pagerMargin = 0;
        }

        viewPager.setPadding(leftRightMargin, betweenQuestionMargin, leftRightMargin, betweenQuestionMargin);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(toPixels(dpi, pagerMargin));
        // Setting the offscreen limit to the question count keeps every page alive, so
        // getQuestionLayout can later read answers from pages other than the visible one.
        viewPager.setOffscreenPageLimit(questionCount);

        Point screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        // For example, a 1080 px wide screen gives 50 / 980, about 0.051, which is passed to the
        // page transformer.
        float alpha = 50f / (screenSize.x - 100);

        SurveyPageTransformer pageTransformer = new SurveyPageTransformer(5,
                10, 0.8f, alpha
        );

        viewPager.setPageTransformer(false, pageTransformer);
        // The listener captures the three flags as they stand after the branching override.
        setupPageListener(viewPager, isCancelEnabled, isSkipEnabled, isPreviousEnabled);

        return rootView;
    }

    private void animateProgress() {
        if (showProgressBar) {
            // Integer percentage of pages passed, for example index 2 of 5 gives 2 * 100 / 5 = 40,
            // animated over 700 ms with deceleration.
            int i = (currentIndex * 100 / questionCount);
            ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", i);
            animation.setDuration(700);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
        }
    }

    /**
     * A completed survey reads every adapter page; a partial one reads only the pages before
     * currentIndex, so the page on screen is left out. Pages without an answer id, and pages whose
     * layout is null, add no entry.
     */
    private void submitSurvey(boolean completed) {

        int maxIndex = completed ? adapter.getPageCount() : currentIndex;
        JSONObject surveyResponse = new JSONObject();
        JSONArray responses = new JSONArray();

        try {
            for (int i = 0; i < maxIndex; i++) {
                LinearLayout layout = adapter.getQuestionLayout(i);
                if (layout != null) {
                    AnswerSet answers = collectAnswers(layout, i);
                    if (answers.answerIds.length() > 0) {
                        JSONObject questionResponse = new JSONObject();
                        questionResponse.put("question_id", questions.get(i).getId());
                        questionResponse.put("answers", answers.answerIds);
                        // For an entry's "others" field, text-question answers win over the free
                        // text entered on options; the two are never combined.
                        if (answers.textAnswers.length() > 0) {
                            questionResponse.put("others", answers.textAnswers);
                        } else if (answers.optionOthers.length() > 0) {
                            questionResponse.put("others", answers.optionOthers);
                        }
                        responses.put(questionResponse);
                    }
                }
            }
            // The activity is finished whether or not anything was submitted; the redirect and the
            // completed event follow only for a completed survey that had at least one response.
            if (responses.length() > 0) {
                surveyResponse.put("survey_id", surveyId);
                surveyResponse.put("responses", responses);
                SurveyManager.getInstance().submitResponse(surveyResponse, startTime, completed);
                getActivity().finish();
                if (completed) {
                    handleRedirect();
                    Attributes attribs = new Attributes();
                    attribs.putAttribute("survey_id", surveyId);
                    IxtelinSDK.logAppEvent("apx_survey_completed", attribs);
                }
            } else {
                getActivity().finish();
            }
        } catch (JSONException ignored) {
        }
    }

    private void setupPageListener(CustomViewPager viewPager, final boolean isCancelEnabled, final boolean isSkipEnabled, final boolean isPreviousEnabled) {

        viewPager.addOnPageChangeListener(new BaseViewPager.PageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 shows close and hides previous, while later pages do the reverse, each
                // subject to its configured flag.
                if (position == 0) {
                    prevButton.setVisibility(View.INVISIBLE);
                    if (isCancelEnabled) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                } else if (position > 0 && position < questionCount) {
                    if (isPreviousEnabled) {
                        prevButton.setVisibility(View.VISIBLE);
                    } else {
                        prevButton.setVisibility(View.INVISIBLE);
                    }
                    closeButton.setVisibility(View.INVISIBLE);
                }


                // Each page can override the button label. Skip is hidden on required questions,
                // on the last page and on type 4 questions, matching updateNavigation.
                SurveyQuestion question = questions.get(position);
                if (question.getSubmitText() != null) {
                    actionButton.setText(question.getSubmitText());
                }
                if (question.isRequired() || position == questionCount - 1 || question.getType() == 4) {
                    skipText.setVisibility(View.INVISIBLE);
                } else {
                    skipText.setVisibility((isSkipEnabled) ? View.VISIBLE : View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Builds fresh arrays for one page according to question type: types 1 and 2 read the selected
     * option views, type 4 reads the rating children and type 5 reads the text field; other types
     * yield empty arrays. When branching is on it also overwrites nextQuestionId, so calling it
     * for any page changes where the action button goes next.
     */
    private AnswerSet collectAnswers(View layout, int questionIndex) {
        AnswerSet answerSet = new AnswerSet();
        try {
            answerSet.answerIds = new JSONArray();
            answerSet.answerTexts = new JSONArray();
            answerSet.optionOthers = new JSONArray();
            answerSet.textAnswers = new JSONArray();
            SurveyQuestion question = questions.get(questionIndex);

            if (question.getType() == 1 || question.getType() == 2) {
                // Reset first so a choice question with no selection ends the survey under
                // branching.
                if (surveyModel.isBranchingEnabled()) {
                    nextQuestionId = -1;
                }
                LinearLayout optionsContainer = layout.findViewById(R.id.apx_options);
                int cnt = optionsContainer.getChildCount();

                for (int index = 0; index < cnt; index++) {
                    OptionItemView option = (OptionItemView) optionsContainer.getChildAt(index);
                    if (option.isOptionSelected()) {
                        // Each option view carries its option id as an Integer tag; every selected
                        // option adds its id and visible label, plus an {id, answer} object when
                        // it has free text.
                        answerSet.answerIds.put((int) option.getTag());
                        String text = ((TextView) option.findViewById(R.id.apx_text)).getText().toString();
                        answerSet.answerTexts.put(text);
                        String otherText = option.getOtherText();
                        if (otherText != null) {
                            JSONObject obj = new JSONObject();
                            obj.put("id", option.getTag());
                            obj.put("answer", otherText);
                            answerSet.optionOthers.put(obj);
                        }
                        if (surveyModel.isBranchingEnabled()) {
                            // Only type 1 questions take the branch from the option, and if
                            // several options are selected the last one in view order decides.
                            if (question.getType() == 1) {
                                nextQuestionId = option.getNextQuestionId();
                            }
                        }
                    }
                }
            } else if (question.getType() == 4) {
                LinearLayout optionsContainer = layout.findViewById(R.id.apx_rating);
                int cnt = optionsContainer.getChildCount();

                for (int index = 0; index < cnt; index++) {

                    String classTag = (String) optionsContainer.getChildAt(index).getTag();
                    // A child whose tag starts with "-" is the selected rating, and the digits
                    // after that first "-" are its id, so a tag of "-3" records 3 and looks up
                    // branch key "3", falling back to -1.
                    if (classTag.startsWith("-")) {
                        answerSet.answerIds.put(Integer.valueOf(classTag.substring(classTag.indexOf("-") + 1)));
                        int optionId = Integer.valueOf(classTag.substring(classTag.indexOf("-") + 1));
                        answerSet.answerTexts.put(optionId);
                        if (surveyModel.isBranchingEnabled()) {
                            nextQuestionId = ((RatingQuestion) question).getBranching().optInt(Integer.toString(optionId), -1);
                        }
                    }
                }
            } else if (question.getType() == 5) {
                LinearLayout view = layout.findViewById(R.id.apx_text_based_question);

                EditText responseEditText = view.findViewById(R.id.apx_text_response);
                String textResponse = responseEditText.getText().toString();
                // The text field's id is recorded even when the field is empty, so every text
                // question read by submitSurvey produces a response entry, with "others" only when
                // text was typed.
                answerSet.answerIds.put((int) responseEditText.getTag());
                if (textResponse.length() > 0) {
                    answerSet.answerTexts.put(textResponse);
                    JSONObject obj = new JSONObject();
                    obj.put("id", responseEditText.getTag());
                    obj.put("answer", textResponse);
                    answerSet.textAnswers.put(obj);
                    if (surveyModel.isBranchingEnabled()) {
                        nextQuestionId = ((TextQuestion) question).getBranching().optInt("next_question_id", -1);
                    }
                } else if (surveyModel.isBranchingEnabled()) {
                    nextQuestionId = -1;
                }
            }

        } catch (JSONException ignored) {
        }

        return answerSet;
    }

    /**
     * Clamps the index into range, then appends a loader for that question to the adapter; the
     * view inflated and tagged here is kept only in currentLayout, which later reads replace.
     */
    private void showQuestion(int index) {
        if (index < 0) {
            index = 0;
        } else if (index >= questionCount) {
            index = questionCount - 1;
        }

        SurveyQuestion question = questions.get(index);
        currentLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.apx_layout_question, null);
        currentLayout.setTag(question.getId());
        currentLayout.setId(question.getId());
        adapter.addQuestion(new QuestionLoader(question, getActivity()));
    }

    /**
     * Logs the labels chosen on the current page as an event named after its question text, and
     * only when there is at least one label.
     */
    private void logAnswers() {
        currentLayout = adapter.getQuestionLayout(currentIndex);
        AnswerSet answerSet = collectAnswers(currentLayout, currentIndex);

        if (answerSet.answerTexts.length() > 0) {
            String currentQuestion = ((TextView) currentLayout.findViewById(R.id.apx_question)).getText().toString();

            Attributes attribs = new Attributes();
            attribs.putAttribute("survey_id", surveyId);
            attribs.putAttribute("answers", answerSet.answerTexts.toString());
            IxtelinSDK.logAppEvent("apx_survey_" + currentQuestion, attribs);
        }
    }

    /**
     * Sets the controls for the first page before any page change: previous hidden, close by flag,
     * skip as in the page listener. Required and type 4 questions start with a disabled button in
     * the inactive colour.
     */
    private void updateNavigation(boolean isCancelEnabled, boolean isSkipEnabled) {
        prevButton.setVisibility(View.INVISIBLE);
        if (isCancelEnabled) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.INVISIBLE);
        }
        SurveyQuestion question = questions.get(currentIndex);
        if (question.isRequired() || currentIndex == questionCount - 1 || question.getType() == 4) {
            skipText.setVisibility(View.INVISIBLE);
        } else {
            skipText.setVisibility((isSkipEnabled) ? View.VISIBLE : View.INVISIBLE);
        }
        if (question.getSubmitText() != null) {
            actionButton.setText(question.getSubmitText());
        }
        if (question.isRequired() || question.getType() == 4) {
            SurveyUtils.applyColor(submitInactiveColor, (View) actionButton);
            actionButton.setEnabled(false);
        } else {
            actionButton.setEnabled(true);
            SurveyUtils.applyColor(submitActiveColor, (View) actionButton);
        }
    }

    /**
     * Clamps currentIndex itself, not just a local value, before reading the question for the page
     * passed in.
     */
    private void updateSubmitButton(LinearLayout layout) {
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= questionCount) {
            currentIndex = questionCount - 1;
        }

        SurveyQuestion question = questions.get(currentIndex);
        boolean active = false;
        String text = null;

        // A page with an options container is judged by its options; only pages without one fall
        // through to the type 4 rating check.
        LinearLayout optionsContainer = layout.findViewById(R.id.apx_options);

        if (optionsContainer != null) {
            int cnt = optionsContainer.getChildCount();

            for (int i = 0; i < cnt; i++) {
                OptionItemView option = (OptionItemView) optionsContainer.getChildAt(i);
                if (option.isOptionSelected()) {
                    active = true;
                }
            }
        } else if (question.getType() == 4) {
            LinearLayout ratingContainer = layout.findViewById(R.id.apx_rating);

            for (int index = 0; index < ratingContainer.getChildCount(); index++) {
                String classTag = (String) ratingContainer.getChildAt(index).getTag();
                if (classTag.startsWith("-")) {
                    active = true;
                }
            }
        }

        if (question.getType() == 5) {
            LinearLayout view = layout.findViewById(R.id.apx_text_based_question);
            EditText responseEditText = view.findViewById(R.id.apx_text_response);
            text = responseEditText.getText().toString();
        }

        // The button is enabled when an option or rating is selected, text is typed, or the
        // question is neither required nor type 4; for example, an empty optional text question
        // stays enabled.
        if (active || (text != null && text.length() > 0) || !question.isRequired() && question.getType() != 4) {
            actionButton.setEnabled(true);
            SurveyUtils.applyColor(submitActiveColor, (View) actionButton);
        } else {
            SurveyUtils.applyColor(submitInactiveColor, (View) actionButton);
            actionButton.setEnabled(false);
        }
    }

    /**
     * Every colour falls back to a resource default when the survey JSON lacks its key, and the
     * success and submit colours are kept in fields for the redirect and for later button updates.
     */
    private void applyStyles() {
        Resources resources = getResources();
        String successMessageBgColor = surveyModel.optString("success_message_bg_color", SurveyUtils.getColorHex(resources, R.color.apx_success_message_bg_color));

        successBgColor = successMessageBgColor;

        String successMsgTextColor = surveyModel.optString("success_message_text_color", SurveyUtils.getColorHex(resources, R.color.apx_color_white));

        successTextColor = successMsgTextColor;

        String skipTextColor = surveyModel.optString("skip_text_color", SurveyUtils.getColorHex(resources, R.color.apx_skip_text_color));
        String closeButtonColor = surveyModel.optString("cancel_button_color", SurveyUtils.getColorHex(resources, R.color.apx_skip_text_color));
        String prevButtonColor = surveyModel.optString("previous_button_color", SurveyUtils.getColorHex(resources, R.color.apx_skip_text_color));

        String progressBarColor = surveyModel.optString("progress_bar_color", SurveyUtils.getColorHex(resources, R.color.apx_progress_indicator_background_filled));
        String submitTextColor = surveyModel.optString("submit_text_color", SurveyUtils.getColorHex(resources, R.color.apx_color_white));

        submitActiveColor = surveyModel.optString("submit_active_color", SurveyUtils.getColorHex(resources, R.color.apx_submit_button_bg_color_green));
        submitInactiveColor = surveyModel.optString("submit_inactive_color", SurveyUtils.getColorHex(resources, R.color.apx_submit_button_bg_color_green_inactive));


        SurveyUtils.applyColor(skipTextColor, skipText);
        SurveyUtils.applyColor(submitTextColor, actionButton);
        SurveyUtils.applyColor(closeButtonColor, closeButton);
        SurveyUtils.applyColor(prevButtonColor, prevButton);


        // The tint is applied only when the bar is shown and the colour string has at least seven
        // characters; it is applied before the single-question case hides the bar.
        if (!progressBarColor.isEmpty() && (progressBarColor.length() >= 7) && showProgressBar) {
            progressBar.getProgressDrawable().setColorFilter(SurveyUtils.parseColor(progressBarColor, R.color.apx_progress_indicator_background_filled),
                    PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Holds one page's answers: answerIds carries option or text-field ids for the payload,
     * answerTexts carries labels for event logging, and optionOthers and textAnswers carry {id,
     * answer} objects for free text on options and on text questions.
     */
    public static class AnswerSet {
        public JSONArray answerIds;
        public JSONArray answerTexts;
        public JSONArray optionOthers;
        public JSONArray textAnswers;

        private AnswerSet() {
            answerIds = new JSONArray();
            answerTexts = new JSONArray();
            optionOthers = new JSONArray();
            textAnswers = new JSONArray();
        }
    }
}
