package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.RatingBinding;
import app.ui.binding.RatingFeedbackBinding;

// Job 16 (rate): the star sheet from home's settings tab; high ratings go to the store, low ones give feedback.
@LooperMode(LooperMode.Mode.PAUSED)
public class RateNowBottomSheetTest extends JobTest {

    // home's settings tab, "rate us now"
    private static RateNowBottomSheet openRating(String mobile) {
        HomeActivityV3 home = openHome(mobile);
        home.findViewById(R.id.navigation_settings).performClick();
        waitFor("the settings tab", () -> home.findViewById(R.id.RateUsNow) != null);
        home.findViewById(R.id.RateUsNow).performClick();
        waitFor("the star sheet", () -> home.getSupportFragmentManager().findFragmentByTag("RateNowBottomSheet") != null);
        // Fails the test with the tag in its message if the sheet is missing.
        return (RateNowBottomSheet) shown(home, "RateNowBottomSheet");
    }

    private static Fragment shown(HomeActivityV3 home, String tag) {
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shown", sheet);
        return sheet;
    }

    private static void rate(RateNowBottomSheet sheet, float stars) {
        ((RatingBinding) sheet.binding).ratingBar.setRating(stars);
        // Advances the paused main looper by 100 ms, so tasks posted after the rating change and
        // after submit both run.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        sheet.requireView().findViewById(R.id.submit_button).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    // Job 16: five stars open the store page; two stars open the feedback sheet, whose text goes to WhatsApp
    @Test
    public void fiveStarsGoToTheStoreAndTwoStarsGiveFeedback() {
        RateNowBottomSheet sheet = openRating("9876525201");
        HomeActivityV3 home = (HomeActivityV3) sheet.requireActivity();
        rate(sheet, 5f);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Four or five stars open the store page of this app's own package.
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        assertEquals(home.getString(R.string.scroll_down_to_rate_us), ShadowToast.getTextOfLatestToast());
        // Once rated, SHOW_RATE_APP_DIALOG is "NO" for both high and low ratings.
        assertEquals("NO", preferences().getString("SHOW_RATE_APP_DIALOG"));

        // A second creator with a fresh home, so the store intent above does not mix with the
        // feedback one.
        sheet = openRating("9876525202");
        home = (HomeActivityV3) sheet.requireActivity();
        rate(sheet, 2f);
        RatingFeedbackFragment feedback = (RatingFeedbackFragment) shown(home, "RatingFeedbackFragment");
        RatingFeedbackBinding views = (RatingFeedbackBinding) feedback.binding;
        assertEquals(2f, views.ratingBar.getRating(), 0f);
        views.inputField.setText("Recording stops too soon");
        views.submitButton.performClick();
        Intent whatsApp = shadowOf(home).getNextStartedActivity();
        // The rating is printed as a float: 2f gives "2.0". The message is "*<rating label>:
        // 2.0*", a blank line, then the feedback, URI-encoded.
        assertEquals("https://api.whatsapp.com/send?phone=+910000000000&text="
                + Uri.encode("*" + home.getString(R.string.rating) + ": 2.0*\n\nRecording stops too soon"), whatsApp.getDataString());
        assertEquals("NO", preferences().getString("SHOW_RATE_APP_DIALOG"));
    }

    // three stars still ask for feedback, four go to the store; "edit rating" reopens the stars as they were
    @Test
    public void threeStarsAskForFeedbackAndEditRatingReopensTheStars() {
        RateNowBottomSheet sheet = openRating("9876525203");
        HomeActivityV3 home = (HomeActivityV3) sheet.requireActivity();
        // Three stars is still at or below the feedback cut-off. Four, below, goes to the store.
        rate(sheet, 3f);
        RatingFeedbackFragment feedback = (RatingFeedbackFragment) shown(home, "RatingFeedbackFragment");

        ((RatingFeedbackBinding) feedback.binding).editRatingButton.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RateAppFragment again = (RateAppFragment) shown(home, "RateAppFragment");
        // Editing the rating reopens the stars at the value given before, three.
        assertEquals(3f, ((RatingBinding) again.binding).ratingBar.getRating(), 0f);
        rate(again, 4f);
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        // Going to the store from the edited rating also finishes home.
        assertTrue(home.isFinishing());
    }
}
