package com.ixtelin.androidsdk.plugins.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtelin.androidsdk.core.pluginmanager.PluginLoader;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

// Job 28, surveys: the rtm plugin syncs the stand-in's real time actions, among them a survey that the settings tab's
// "rate us" tap brings up over home; its answers reach the stand-in.
@LooperMode(LooperMode.Mode.PAUSED)
public class IxtelinActivityTest extends JobTest {

    /**
     * Set only once openSurvey has run, so it is still null after a test that failed earlier;
     * hence the check in stopPlugins.
     */
    private PluginLoader loader;

    @After
    public void stopPlugins() {
        if (loader != null) {
            loader.stopAllPlugins();
        }
        // Runs what is still queued on the main looper, so nothing from this test's plugins is
        // left for the next test's application.
        ShadowLooper.idleMainLooper();
    }

    private IxtelinActivity openSurvey(String mobile) {
        HomeActivityV3 home = openHome(mobile);
        loader = loadPlugins("rtm");
        // The tap below needs the rtm sync to have landed, and this in-app config is one of the
        // things the sync brings.
        waitFor("the stand-in's messages synced", () -> UIManager.getInstance().getInAppConfig("rta-withdraw-tips") != null);
        home.findViewById(R.id.navigation_settings).performClick();
        waitFor("the settings tab", () -> home.findViewById(R.id.RateUsNow) != null);
        home.findViewById(R.id.RateUsNow).performClick();
        // Robolectric only records the started activity, so the survey is built by hand from the
        // recorded intent further down.
        waitFor("the survey opens", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent shown = shadowOf(home).getNextStartedActivity();
        assertEquals(IxtelinActivity.class.getName(), shown.getComponent().getClassName());
        IxtelinActivity survey = Robolectric.buildActivity(IxtelinActivity.class, shown).setup().get();
        ShadowLooper.idleMainLooper();
        return survey;
    }

    // both questions answered: the choice and the text go to the stand-in, completed
    @Test
    public void rateUsTapShowsTheSurveyAndItsAnswersReachTheStandIn() throws Exception {
        // The server lives for the whole class, so responses are counted first and only the ones
        // after this count are read.
        int before = server.surveyResponses().size();
        IxtelinActivity survey = openSurvey("9876528101");
        survey.findViewById(12).performClick(); // "Music"
        survey.findViewById(R.id.apx_action_button).performClick();
        // A second tap inside that window would be dropped, and the text answer would then never
        // be sent.
        Thread.sleep(750L); // the button takes one tap in 700 ms
        ((EditText) survey.findViewById(R.id.apx_text_response)).setText("More sound effects");
        survey.findViewById(R.id.apx_action_button).performClick();
        waitFor("the answers reach the stand-in", () -> server.surveyResponses().size() > before);

        // The first response this test sent sits at index before.
        JsonObject response = server.surveyResponses().get(before);
        assertEquals("rta-rating-survey", response.get("survey_id").getAsString());
        assertTrue(response.get("completed").getAsBoolean());
        JsonArray answers = response.getAsJsonArray("responses");
        assertEquals(1, answers.get(0).getAsJsonObject().get("question_id").getAsInt());
        assertEquals(12, answers.get(0).getAsJsonObject().getAsJsonArray("answers").get(0).getAsInt());
        JsonObject text = answers.get(1).getAsJsonObject().getAsJsonArray("others").get(0).getAsJsonObject();
        assertEquals("More sound effects", text.get("answer").getAsString());
        assertTrue(survey.isFinishing());
    }

    // closed after its first answer: what was answered goes to the stand-in, not completed
    @Test
    public void closedSurveySendsItsAnswersSoFar() {
        int before = server.surveyResponses().size();
        IxtelinActivity survey = openSurvey("9876528102");
        survey.findViewById(13).performClick(); // "Stories"
        survey.findViewById(R.id.apx_action_button).performClick();
        // Closed after the choice, before the text question is answered.
        survey.findViewById(R.id.apx_image_close).performClick();
        waitFor("the answers reach the stand-in", () -> server.surveyResponses().size() > before);

        JsonObject response = server.surveyResponses().get(before);
        assertFalse(response.get("completed").getAsBoolean());
        JsonArray answers = response.getAsJsonArray("responses");
        // Only the question that was answered is sent.
        assertEquals(1, answers.size());
        assertEquals(13, answers.get(0).getAsJsonObject().getAsJsonArray("answers").get(0).getAsInt());
        assertTrue(survey.isFinishing());
    }
}
