package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.velverex.creator.JobTest;
import com.velverex.creator.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

// Job 17: report a problem, opened from home's settings tab.
@LooperMode(LooperMode.Mode.PAUSED)
public class ReportProblemActivityTest extends JobTest {

    // home's settings tab, "report a problem": the screen the settings start
    private static ReportProblemActivity openFromSettings(String mobile) {
        // Home must be shown with its settings tab selected before the report row exists to be
        // clicked.
        HomeActivityV3 home = openHome(mobile);
        home.findViewById(R.id.navigation_settings).performClick();
        // The settings tab fills in after the click, so the test waits for the row to exist.
        waitFor("the settings tab", () -> home.findViewById(R.id.reportAProblem) != null);
        home.findViewById(R.id.reportAProblem).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ReportProblemActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ReportProblemActivity.class, intent).setup().get();
    }

    // the link in the help text over the given words, tapped
    private static Intent tapLink(ReportProblemActivity activity, String words) {
        Spanned text = (Spanned) activity.binding.errorText.getText();
        // Finds the words in the help text. The link must cover them exactly.
        int at = text.toString().indexOf(words);
        ClickableSpan[] spans = text.getSpans(at, at + words.length(), ClickableSpan.class);
        // Exactly one link may overlap the words, and it must start where they start. A link that
        // is shifted or overlaps a neighbour fails here.
        assertEquals(1, spans.length);
        assertEquals(at, text.getSpanStart(spans[0]));
        // The span's click handler is called directly, as a tap on that text would call it.
        spans[0].onClick(activity.binding.errorText);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void submit(ReportProblemActivity activity, String email, String problem) {
        activity.binding.firstInput.setText(email);
        activity.binding.secondInput.setText(problem);
        activity.binding.submitButton.performClick();
        // Gives the submit's posted work 100 ms of main-looper time to show its toast or close the
        // screen.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    // Job 17: the help text opens the website and a WhatsApp chat; the problem is sent and the screen closes
    @Test
    public void reportOpensItsLinksAndSendsTheProblem() {
        ReportProblemActivity activity = openFromSettings("9876525101");

        Intent website = tapLink(activity, "Creator website");
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://www.creator-site.example/", website.getDataString());
        Intent whatsApp = tapLink(activity, "Contact directly on WhatsApp.");
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+910000000000&text=", whatsApp.getDataString());

        // A well-formed email and a non-blank problem are the only input that is sent and closes
        // the screen.
        submit(activity, "creator@example.com", "The upload stops at 90%");
        assertEquals(activity.getString(R.string.send_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    // an empty problem and a malformed email are refused and the screen stays; the back icon leaves
    @Test
    public void emptyProblemOrBadEmailIsRefused() {
        ReportProblemActivity activity = openFromSettings("9876525102");
        // A problem made only of spaces counts as empty.
        submit(activity, "creator@example.com", "   ");
        assertEquals(activity.getString(R.string.problem_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        // An email without an @ is refused even though the problem is filled in.
        submit(activity, "creator.example.com", "The upload stops");
        assertEquals(activity.getString(R.string.invalid_email_address), ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the screen.
        assertFalse(activity.isFinishing());

        activity.binding.iconView.performClick();
        assertTrue(activity.isFinishing());
    }
}
