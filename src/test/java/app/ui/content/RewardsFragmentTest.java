package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.GigsListAndCreationActivity;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.Gig;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.user.UserPojo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.storage.AppConstants;
import app.ui.binding.ListRefreshBinding;
import app.ui.binding.ListRefreshBinding2;

// Job 11, gigs and contests: the active gigs on home's rewards tab, the level filter, a gig's detail, its rules,
// an entry (deleted and created anew), and the winners' sheets.
@LooperMode(LooperMode.Mode.PAUSED)
public class RewardsFragmentTest extends JobTest {

    // a signed-in creator with a channel; home opened (with a pending deep link, if any, as the splash hands it over)
    private static HomeActivityV3 home(String mobile, String channelTitle, String deeplink) {
        UserPojo user = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", channelTitle);
        call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId() + "?categoryId=1", channel);
        AppConstants.preferencesName = deeplink;
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        waitFor("home keeps the channel", () -> preferences().getChannelDetails() != null);
        return home;
    }

    private static RewardsFragment rewardsTab(HomeActivityV3 home) {
        home.findViewById(R.id.navigation_rewards).performClick();
        waitFor("the rewards tab", () -> home.getSupportFragmentManager().findFragmentByTag("RewardFragment") != null);
        RewardsFragment rewards = (RewardsFragment) home.getSupportFragmentManager().findFragmentByTag("RewardFragment");
        waitFor("the active gigs", () -> !gigTitles(rewards).isEmpty());
        return rewards;
    }

    private static List<String> gigTitles(RewardsFragment rewards) {
        List<String> titles = new ArrayList<>();
        for (Object item : rewards.gigsAdapter.getData()) {
            if (item instanceof Gig) {
                titles.add(((Gig) item).getTitle());
            }
        }
        return titles;
    }

    // a click on the card of the gig with this title, as shown in the list
    private static void clickGig(RewardsFragment rewards, String title) {
        int position = 0;
        while (!(rewards.gigsAdapter.getData().get(position) instanceof Gig)
                || !title.equals(((Gig) rewards.gigsAdapter.getData().get(position)).getTitle())) {
            position++;
        }
        int adapterPosition = position + rewards.gigsAdapter.getHeaderLayoutCount();
        RecyclerView list = ((ListRefreshBinding) rewards.binding).listView;
        list.scrollToPosition(adapterPosition);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(adapterPosition).itemView.findViewById(R.id.GigCardParentLayout).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pickLevel(RewardsFragment rewards, int filterId) {
        rewards.headerBinding.filter.performClick();
        rewards.tracker.getContentView().findViewById(filterId).performClick();
        ShadowLooper.idleMainLooper();
    }

    // an entry posted to the gig as the upload job posts it (content/add with the gig's id)
    private static long postEntry(UserPojo user, long gigId, String title) {
        JsonObject content = new JsonObject();
        content.addProperty("title", title);
        content.addProperty("channel", call("GET", "channelService/v/1/channel/findAllByCreator/" + user.getUserId() + "/0", null)
                .getAsJsonArray().get(0).getAsJsonObject().get("channelId").getAsLong());
        JsonElement saved = call("POST", "contentService/v/1/content/add/" + user.getUserId() + "?gigId=" + gigId, content);
        return saved.getAsJsonObject().getAsJsonObject("content").get("contentId").getAsLong();
    }

    // the upload screen opened with the gig screen's intent: a recording (a WAV put where the recorder writes, as
    // Robolectric's MediaRecorder writes nothing), title, description, first sub-category, tag, first cover, then publish
    private static void uploadEntry(Intent upload, String title) {
        FirebaseRemoteConfig.getInstance().setRemoteValue("min_record_duration_in_seconds", 2L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        UploadContentActivity screen = Robolectric.buildActivity(UploadContentActivity.class, upload).setup().get();
        EditAudioFragment editor = record(screen, 2, 2);
        editor.binding.inputField.setText(title);
        editor.binding.secondaryInput.setText("For the gig");
        waitFor("sub-categories shown", () -> editor.binding.tagsList.getAdapter().getItemCount() > 0);
        clickItem(editor.binding.tagsList, 0);
        editor.binding.passwordInput.setText("#maths");
        waitFor("tag suggestions", () -> firstTag(editor.binding.secondList) >= 0);
        clickItem(editor.binding.secondList, firstTag(editor.binding.secondList));
        editor.binding.errorText.performClick();
        ShadowLooper.idleMainLooper();
        UploadNextStepFragment next = (UploadNextStepFragment) shown(screen);
        waitFor("cover suggestions", () -> next.imageAdapter.getData().size() > 0);
        clickItem(next.binding.linksList, 0);
        next.binding.saveButton.performClick();
    }

    // the signed-in creator's entries in a gig, as the stand-in holds them
    private static JsonArray userEntries(int gigId) {
        return call("GET", "gigService/v/1/getAllGigContents?languageId=1&gigId=" + gigId + "&userId=" + preferences().getUser().getUserId()
                + "&pageNo=0&filter=USER", null).getAsJsonObject().getAsJsonArray("cmsContentList");
    }

    @Test
    public void creatorFiltersOpensReadsTheRulesAndEntersAGig() {
        HomeActivityV3 home = home("+919876510001", "Gig channel", null);
        RewardsFragment rewards = rewardsTab(home);
        pickLevel(rewards, R.id.rising_star_filter);
        waitFor("the Rising Star gigs only", () -> gigTitles(rewards).equals(List.of("My favourite teacher", "Explain a science fact")));

        clickGig(rewards, "My favourite teacher");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(GigsListAndCreationActivity.class.getName(), opened.getComponent().getClassName());
        GigsListAndCreationActivity gigScreen = Robolectric.buildActivity(GigsListAndCreationActivity.class, opened).setup().get();
        GigDetailFragment detail = (GigDetailFragment) gigScreen.getSupportFragmentManager().findFragmentByTag("GigDetailFragment");
        ListRefreshBinding2 detailBinding = (ListRefreshBinding2) detail.binding;
        waitFor("the create button", () -> detailBinding.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(gigScreen.getString(R.string.create_new_content), detailBinding.retryButton.getText().toString());

        // the rules open over the gig
        detail.binding2.label2.performClick();
        ShadowLooper.idleMainLooper();
        Fragment rules = gigScreen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(rules instanceof ContestGuidelinesFragment);
        waitFor("the gig's rules", () -> textOf(rules.getView()).contains("Original content only"));
        gigScreen.onBackPressed();
        ShadowLooper.idleMainLooper();

        // create: the upload screen opens for this gig; the entry it posts shows in the gig's contents
        detailBinding.retryButton.performClick();
        Intent upload = shadowOf(gigScreen).getNextStartedActivity();
        assertEquals(UploadContentActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(Integer.valueOf(1), ((Gig) upload.getSerializableExtra("GIG")).getGigId());
        uploadEntry(upload, "Mrs Sharma, my maths teacher");
        waitFor("the stand-in holds the entry in the gig", () -> !userEntries(1).isEmpty());
        JsonObject entry = userEntries(1).get(0).getAsJsonObject().getAsJsonObject("content");
        assertEquals("Mrs Sharma, my maths teacher", entry.get("title").getAsString());
        assertTrue("the recording was uploaded", entry.get("audioUrl").getAsString().contains("/files/"));
        long entryId = entry.get("contentId").getAsLong();

        GigsListAndCreationActivity reopened = Robolectric.buildActivity(GigsListAndCreationActivity.class, opened).setup().get();
        GigDetailFragment again = (GigDetailFragment) reopened.getSupportFragmentManager().findFragmentByTag("GigDetailFragment");
        waitFor("the entry in the gig's contents", () -> again.gigAdapter.getData().stream().anyMatch(item ->
                item instanceof ContentDetailParent && ((ContentDetailParent) item).getContent().getContentId() == entryId));
        int entryRow = again.gigAdapter.getHeaderLayoutCount();
        while (!(again.gigAdapter.getData().get(entryRow - again.gigAdapter.getHeaderLayoutCount()) instanceof ContentDetailParent)) entryRow++;
        RecyclerView entries = ((ListRefreshBinding2) again.binding).recyclerView;
        entries.scrollToPosition(entryRow);
        ShadowLooper.idleMainLooper();
        TextView entryPlay = entries.findViewHolderForAdapterPosition(entryRow).itemView.findViewById(R.id.play_button);
        assertEquals("the entry's play button reads Play", reopened.getString(R.string.play), entryPlay.getText().toString());
        waitFor("the user's entry turns create into delete-and-create", () ->
                reopened.getString(R.string.DeleteAndCreateNew).equals(((ListRefreshBinding2) again.binding).retryButton.getText().toString()));

        // delete and create new asks first: "no" keeps the entry; "yes" deletes it at the stand-in and opens the upload
        // screen, whose entry is then the creator's only one in the gig
        ((ListRefreshBinding2) again.binding).retryButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(reopened).getNextStartedActivity());
        assertEquals(1, userEntries(1).size());
        ((ListRefreshBinding2) again.binding).retryButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the upload screen opens", () -> shadowOf(reopened).peekNextStartedActivity() != null);
        assertTrue(userEntries(1).isEmpty());
        uploadEntry(shadowOf(reopened).getNextStartedActivity(), "Mr Rao, my science teacher");
        waitFor("the new entry at the stand-in", () -> !userEntries(1).isEmpty());
        assertEquals(1, userEntries(1).size());
        assertEquals("Mr Rao, my science teacher", userEntries(1).get(0).getAsJsonObject().getAsJsonObject("content").get("title").getAsString());
    }

    // a gig banner on home opens its gig, fetched from the stand-in; a banner's unknown gig is refused with a message
    @Test
    public void gigBannerOpensItsGigAndAnUnknownGigIsRefused() {
        HomeActivityV3 home = home("+919876510002", "Banner channel", null);
        HomeChannelFragment channelTab = (HomeChannelFragment) home.getSupportFragmentManager().findFragmentByTag("HomeChannelFragmentV3");
        waitFor("the banners", () -> channelTab.bannerAdapter.getData().size() == 3);
        RecyclerView banners = channelTab.binding.recyclerView;
        ShadowLooper.idleMainLooper();
        banners.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.GigBannerParentLayout).performClick();
        waitFor("the gig screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(GigsListAndCreationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("My favourite teacher", ((Gig) opened.getSerializableExtra("GIG")).getTitle());

        AppConstants.preferencesName = "creator://gig?gigId=99";
        home.handleDeepLink();
        waitFor("the refusal", () -> home.getString(R.string.something_went_wrong_Please_try_again).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    // a gig of a level the creator hasn't reached is shown but locked: a click names the creator's level and opens nothing
    @Test
    public void gigOfAnotherLevelIsLocked() {
        HomeActivityV3 home = home("+919876510003", "Locked channel", null);
        RewardsFragment rewards = rewardsTab(home);
        pickLevel(rewards, R.id.silver_filter);
        waitFor("the Silver gigs only", () -> gigTitles(rewards).equals(List.of("Poetry week")));
        clickGig(rewards, "Poetry week");
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.you_can_only_participate) + " Rising Star", ShadowToast.getTextOfLatestToast());
    }

    // the winners of a gig from the stand-in: its leading entry's creator gets the winner's sheet, another entrant
    // the sheet that names the winner
    @Test
    public void winnerAndOtherEntrantSeeTheirSheets() {
        UserPojo asha = signIn("+919876510004");
        JsonObject name = new JsonObject();
        name.addProperty("userId", asha.getUserId());
        name.addProperty("name", "Asha");
        call("PUT", "userService/v2/user/update", name);
        home("+919876510004", "Asha's channel", null);
        postEntry(asha, 2, "Why the sky is blue");
        UserPojo ravi = signIn("+919876510005");
        HomeActivityV3 raviHome = home("+919876510005", "Ravi's channel", "creator://gig?gigId=2&isGigWinner=true");
        postEntry(ravi, 2, "Why ice floats");
        waitFor("the other entrant's sheet", () -> raviHome.getSupportFragmentManager().findFragmentByTag("GigNonWinnerSheet") != null);
        GigNonWinnerSheet other = (GigNonWinnerSheet) raviHome.getSupportFragmentManager().findFragmentByTag("GigNonWinnerSheet");
        assertEquals("Asha", other.binding.statusText.getText().toString());
        assertEquals("Winner: Asha", other.binding.subtitleText.getText().toString());

        signIn("+919876510004");
        ActivityController<HomeActivityV3> ashaController = Robolectric.buildActivity(HomeActivityV3.class).setup();
        HomeActivityV3 ashaHome = ashaController.get();
        AppConstants.preferencesName = "creator://gig?gigId=2&isGigWinner=true";
        ashaHome.handleDeepLink();
        waitFor("the winner's sheet", () -> ashaHome.getSupportFragmentManager().findFragmentByTag("GigWinnerSheet") != null);
        GigWinnerSheet winner = (GigWinnerSheet) ashaHome.getSupportFragmentManager().findFragmentByTag("GigWinnerSheet");
        assertEquals("You won!", winner.binding.headText.getText().toString());
        assertEquals("75", winner.binding.coinsText.getText().toString());

        // turned, the screen is made anew with the sheet: it shows the same win
        ashaController.recreate();
        ShadowLooper.idleMainLooper();
        GigWinnerSheet again = (GigWinnerSheet) ashaController.get().getSupportFragmentManager().findFragmentByTag("GigWinnerSheet");
        assertEquals("You won!", again.binding.headText.getText().toString());
    }

    // a level change: once the stand-in's score puts the creator's channel on a new badge, home shows the unlock sheet
    @Test
    public void newBadgeShowsTheLevelChangeSheet() {
        home("+919876510006", "Level channel", null);
        UserPojo user = preferences().getUser();
        for (int i = 0; i < 10; i++) {
            postEntry(user, 1, "Lesson " + i);
        }
        HomeActivityV3 again = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        waitFor("the level change sheet", () -> again.getSupportFragmentManager().findFragmentByTag("LevelChangeBottomSheet") != null);
        LevelChangeBottomSheet sheet = (LevelChangeBottomSheet) again.getSupportFragmentManager().findFragmentByTag("LevelChangeBottomSheet");
        assertEquals("You reached a score of 100", ((app.ui.binding.MusicPlayerBinding) sheet.binding).titleText.getText().toString());
        assertEquals(Long.valueOf(2), preferences().getChannelDetails().getCampaignData().getBadgeId());
    }

    private static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(textOf(group.getChildAt(i)));
            }
        }
        return text.toString();
    }
}
