package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.CampaignInfoActivity;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.user.GigBannerPojo;
import com.velverex.data.model.user.UserPojo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.TabbedContentBinding;
import app.ui.binding.UnderlineTextButtonsBinding;

// Job 12, campaigns: the campaign banner on home opens the enrolment sheet; enrolling a channel, the campaign screen.
@LooperMode(LooperMode.Mode.PAUSED)
public class EnrollmentBottomSheetTest extends JobTest {

    // a signed-in creator with a channel on home; a click on the campaign banner of the channel tab opens the sheet
    private static EnrollmentBottomSheet campaignSheet(String mobile, String channelTitle) {
        // Signs in and adds a channel before home is built, so home starts with the channel tab
        // and its banners.
        UserPojo user = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", channelTitle);
        call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId() + "?categoryId=1", channel);
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        HomeChannelFragment channelTab = (HomeChannelFragment) home.getSupportFragmentManager().findFragmentByTag("HomeChannelFragmentV3");
        // Home loads three banners. The loop below needs all of them in the adapter before it
        // looks for the campaign one.
        waitFor("the banners", () -> channelTab.bannerAdapter != null && channelTab.bannerAdapter.getData().size() == 3);
        int position = 0;
        // If none of the three banners is of type CAMPAIGN, get() throws IndexOutOfBoundsException
        // and the test fails.
        while (!"CAMPAIGN".equals(((GigBannerPojo) channelTab.bannerAdapter.getData().get(position)).getType())) {
            position++;
        }
        RecyclerView banners = channelTab.binding.recyclerView;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so scroll
        // to the row and idle the paused looper first.
        banners.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        banners.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.GigBannerParentLayout).performClick();
        ShadowLooper.idleMainLooper();
        EnrollmentBottomSheet sheet = (EnrollmentBottomSheet) home.getSupportFragmentManager().findFragmentByTag("EnrollmentBottomSheet");
        // The sheet shows its title only once the campaign data has arrived. Clicking before then
        // would act on an empty sheet.
        waitFor("the campaign in the sheet", () -> "Creator campaign".equals(
                ((UnderlineTextButtonsBinding) sheet.binding).titleText.getText().toString()));
        return sheet;
    }

    private static JsonObject campaignAtStandIn() {
        return call("GET", "campaignService/v/1/getCampaignData?campaignId=1", null).getAsJsonObject();
    }

    @Test
    public void creatorEnrolsAChannelInTheCampaign() {
        EnrollmentBottomSheet sheet = campaignSheet("+919876520001", "Campaign channel");
        UnderlineTextButtonsBinding binding = (UnderlineTextButtonsBinding) sheet.binding;
        assertEquals(sheet.getString(R.string.enroll_now), binding.actionButton.getText().toString());
        // Read before the click, so the +1 below counts exactly this enrolment.
        long enrolledBefore = campaignAtStandIn().get("enrolledUsers").getAsLong();
        HomeActivityV3 home = (HomeActivityV3) sheet.getActivity();

        binding.actionButton.performClick();
        // Enrolment is asynchronous, so poll the backend rather than assert straight after the
        // click.
        waitFor("the stand-in holds the enrolment", () -> campaignAtStandIn().get("isEnrolled").getAsBoolean());
        assertEquals(enrolledBefore + 1, campaignAtStandIn().get("enrolledUsers").getAsLong());

        // the campaign screen opens and shows the campaign's steps
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CampaignInfoActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started activities, so the campaign screen is built by hand
        // from the captured intent.
        CampaignInfoActivity info = Robolectric.buildActivity(CampaignInfoActivity.class, next).setup().get();
        CampaignInfoFragment fragment = (CampaignInfoFragment) info.getSupportFragmentManager().findFragmentByTag("CampaignInfoFragment");
        waitFor("the campaign's steps", () -> fragment.adapter.getCount() == 3);
        assertEquals("Post", ((TabbedContentBinding) fragment.binding).footerText.getText().toString());
    }

    // enrolling twice: the sheet then offers the tour, and a second enrolment leaves one enrolment at the stand-in
    @Test
    public void enrolledCreatorIsOfferedTheTourAndStaysEnrolledOnce() {
        EnrollmentBottomSheet first = campaignSheet("+919876520002", "Twice channel");
        // Enrol once, as in the first test. The second opening then finds the channel already
        // enrolled.
        HomeActivityV3 home = (HomeActivityV3) first.getActivity();
        ((UnderlineTextButtonsBinding) first.binding).actionButton.performClick();
        waitFor("enrolled", () -> campaignAtStandIn().get("isEnrolled").getAsBoolean());
        long enrolled = campaignAtStandIn().get("enrolledUsers").getAsLong();

        // Discards the campaign screen started by the first enrolment. The peek below then sees
        // only the one the tour click starts.
        shadowOf(home).getNextStartedActivity();
        // The link is placed in AppConstants.preferencesName before handleDeepLink runs, as home()
        // does in RewardsFragmentTest.
        app.storage.AppConstants.preferencesName = "creator://campaign?campaignId=1";
        home.handleDeepLink();
        ShadowLooper.idleMainLooper();
        EnrollmentBottomSheet again = (EnrollmentBottomSheet) home.getSupportFragmentManager().findFragmentByTag("EnrollmentBottomSheet");
        UnderlineTextButtonsBinding binding = (UnderlineTextButtonsBinding) again.binding;
        waitFor("the tour is offered", () -> again.getString(R.string.take_a_tour).equals(binding.actionButton.getText().toString()));
        binding.actionButton.performClick();
        waitFor("the campaign screen again", () -> shadowOf(home).peekNextStartedActivity() != null);
        // The tour click opens the campaign screen but must not enrol again, so the count stays
        // unchanged.
        assertEquals(enrolled, campaignAtStandIn().get("enrolledUsers").getAsLong());
    }

    // the terms must stay accepted: untick them and enrolling is refused with a warning, nothing reaches the stand-in
    @Test
    public void enrolmentWithoutTheTermsIsRefused() {
        EnrollmentBottomSheet sheet = campaignSheet("+919876520003", "Terms channel");
        UnderlineTextButtonsBinding binding = (UnderlineTextButtonsBinding) sheet.binding;
        // The terms start accepted. This click unticks them, which the next assertion confirms.
        binding.positiveButton.performClick();
        assertFalse(sheet.termsAccepted);
        binding.actionButton.performClick();
        // Lets the posted toast show before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(sheet.getString(R.string.accept_terms_conditions_warning), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sheet.getActivity()).getNextStartedActivity());
        assertFalse(campaignAtStandIn().get("isEnrolled").getAsBoolean());
        // A refused enrolment keeps the sheet open, so the creator can tick the terms and try
        // again.
        assertTrue(sheet.isAdded());
    }
}
