package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.creator.ui.activities.UploadContentActivity;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.user.UserPojo;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.comment.audio.DashboardViewModel;
import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;
import app.ui.binding.MainNavBinding;
import app.ui.binding.SignupFormBinding;

// Job 7: the poll sheet of a post's editor.
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h3000dp")
public class CreatePollSheetTest extends JobTest {

    // the poll sheet, opened over the editor's own part of the screen
    private static CreatePollSheet pollSheet(UploadContentActivity activity) {
        // A fragment added by a pending transaction cannot be found by its tag until the main
        // looper runs that transaction.
        ShadowLooper.idleMainLooper();
        // The tag must match, casing included, the one the sheet is shown under.
        return (CreatePollSheet) activity.getSupportFragmentManager().findFragmentByTag("CreatePollfragment");
    }

    // a creator's channel (kept as home keeps it) with a post not yet published, opened in the editor as the drafts
    // list opens it (a published post opens in preview, where no poll can be added)
    static UploadContentActivity openEditor(String mobile) {
        UserPojo user = signIn(mobile);
        call("PUT", "userService/v2/user/update", Map.of("userId", user.getUserId(), "name", "Creator"));
        JsonObject channel = call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(),
                Map.of("title", "Poll channel " + mobile)).getAsJsonObject();
        // Saved directly because home, which keeps it on the normal path, is not opened here.
        preferences().saveChannelDetails(new Gson().fromJson(channel, ChannelDetails.class));
        call("POST", "contentService/v/1/content/add/" + user.getUserId(),
                Map.of("title", "Poll show", "description", "About it", "imageUrl", server.baseUrl() + "cover.png", "priority", 1,
                        "channel", channel.get("channelId").getAsLong()));
        JsonArray list = call("GET", "channelService/v/4/channel/" + channel.get("channelId").getAsLong()
                + "/getAllContentForAdmin/" + user.getUserId() + "/0", null).getAsJsonArray();
        // The channel is new, so its first and only post is the unpublished one just added.
        ContentDetailParent parent = new Gson().fromJson(list.get(0), ContentDetailParent.class);

        // The editor reads the post under the "DraftContent" extra, as the drafts list passes it.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), UploadContentActivity.class).putExtra("DraftContent", parent);
        UploadContentActivity editor = Robolectric.buildActivity(UploadContentActivity.class, edit).setup().get();
        // A draft opens the audio editor rather than the preview, which offers no poll.
        waitFor("the post's editor", () -> shown(editor) instanceof EditAudioFragment);
        return editor;
    }

    // A poll needs its question and two options: with one option it is refused and the sheet stays; with three it
    // is added to the post being edited
    @Test
    public void pollNeedsTwoOptions() {
        UploadContentActivity editor = openEditor("9876517301");
        EditAudioFragment editAudio = (EditAudioFragment) shown(editor);
        LargeFormBinding form = (LargeFormBinding) editAudio.binding;
        assertEquals("remote config allows polls", View.VISIBLE, form.innerBinding.rootLayout.getVisibility());

        // Tapping rightContainer opens the poll sheet.
        form.innerBinding.rightContainer.performClick();
        waitFor("the poll sheet", () -> pollSheet(editor) != null);
        CreatePollSheet sheet = pollSheet(editor);
        SignupFormBinding poll = (SignupFormBinding) sheet.binding;
        // fifthInput takes the question, and firstInput, secondInput and thirdInput take the
        // options in that order.
        poll.fifthInput.setText("Which song next?");
        poll.firstInput.setText("Rock");
        poll.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        // With one option the sheet shows option_cant_empty and stays open.
        assertEquals(editor.getString(R.string.option_cant_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(sheet, pollSheet(editor));
        ContentCreationViewModel viewModel = (ContentCreationViewModel) editAudio.viewModel;
        // A refused poll leaves the view model's poll unset.
        assertNull(viewModel.poll.getValue());

        poll.secondInput.setText("Jazz");
        poll.thirdInput.setText("Folk");
        poll.submitButton.performClick();
        waitFor("the sheet closes", () -> pollSheet(editor) == null);
        assertEquals(editor.getString(R.string.poll_added), ShadowToast.getTextOfLatestToast());
        // The options keep the order of the inputs, so thirdInput's text is at index 2.
        assertEquals(3, viewModel.getContent().getPoll().getOptions().size());
        assertEquals("Folk", viewModel.getContent().getPoll().getOptions().get(2).getOptionTitle());
    }

    // Job 17: in the editor of a new post a creator adds a poll with three options and publishes the post from the
    // next step; the post at the stand-in holds the poll with its three options
    @Test
    public void pollWithThreeOptionsIsUploadedWithThePost() {
        UploadContentActivity activity = recordFromHome("9876517302");
        EditAudioFragment editor = (EditAudioFragment) shown(activity);
        LargeFormBinding form = (LargeFormBinding) editor.binding;
        form.innerBinding.rightContainer.performClick();
        waitFor("the poll sheet", () -> pollSheet(activity) != null);
        SignupFormBinding poll = (SignupFormBinding) pollSheet(activity).binding;
        poll.fifthInput.setText("Which song next?");
        poll.firstInput.setText("Rock");
        poll.secondInput.setText("Jazz");
        poll.thirdInput.setText("Folk");
        poll.submitButton.performClick();
        waitFor("the sheet closes", () -> pollSheet(activity) == null);

        // title, description, a sub-category and a tag (the editor and the next step require them), then publish
        form.inputField.setText("Poll song");
        form.secondaryInput.setText("Vote for the next one");
        // Sub-categories arrive after the screen opens, so the first can be picked only once the
        // list has items.
        waitFor("sub-categories shown", () -> form.tagsList.getAdapter().getItemCount() > 0);
        clickItem(form.tagsList, 0);
        // The typed tag brings suggestions; firstTag gives the index of the first one, or a
        // negative value while there is none.
        form.passwordInput.setText("#bhajan");
        waitFor("tag suggestions", () -> firstTag(form.secondList) >= 0);
        clickItem(form.secondList, firstTag(form.secondList));
        // Tapping errorText moves on to the next step, which the cast below depends on.
        form.errorText.performClick();
        // Lets the fragment transaction to the next step complete.
        ShadowLooper.idleMainLooper();
        UploadNextStepFragment next = (UploadNextStepFragment) shown(activity);
        // A cover is picked from the suggestions before saving, so the test waits until they have
        // loaded.
        waitFor("cover suggestions", () -> next.imageAdapter.getData().size() > 0);
        clickItem(next.binding.linksList, 0);
        next.binding.saveButton.performClick();
        // The channel home kept in preferences after loading it.
        long channelId = preferences().getChannelDetails().getChannelId();
        // The channel is new, so exactly one post means this upload has arrived.
        waitFor("the post is in the channel's posts", () -> posts(channelId).size() == 1);

        // Each listed item wraps the post under "content".
        JsonObject post = posts(channelId).get(0).getAsJsonObject().getAsJsonObject("content");
        assertTrue(post.get("isPoll").getAsBoolean());
        JsonObject uploaded = post.getAsJsonObject("poll");
        assertEquals("Which song next?", uploaded.get("poll").getAsString());
        JsonArray options = uploaded.getAsJsonArray("options");
        assertEquals(3, options.size());
        assertEquals("Folk", options.get(2).getAsJsonObject().get("optionTitle").getAsString());
    }

    // a creator with a channel opens the upload screen from home's create button, records three seconds and posts
    // the recording: the editor of the new post
    private static UploadContentActivity recordFromHome(String mobile) {
        UserPojo user = signIn(mobile);
        call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId() + "?categoryId=2",
                Map.of("title", "Poll channel " + mobile, "description", "Songs"));
        // Lowered to 2 s so that the 3-second recording below is long enough to post.
        FirebaseRemoteConfig.getInstance().setRemoteValue("min_record_duration_in_seconds", 2L);
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        // The create button is tapped only once home has loaded the channel.
        waitFor("home has the channel", () -> ((DashboardViewModel) home.viewModel).getChannel() != null);
        ((MainNavBinding) home.binding).iconImage.performClick();
        // Granted before the upload screen is set up, so recording can start without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // Built from the intent home started, so it carries whatever home put into it.
        UploadContentActivity activity = Robolectric.buildActivity(UploadContentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        record(activity, 3, 3);
        return activity;
    }

    private static JsonArray posts(long channelId) {
        // The signed-in user's id from preferences, the same user who owns the channel.
        return call("GET", "channelService/v/4/channel/" + channelId + "/getAllContentForAdmin/" + preferences().getUser().getUserId() + "/0", null)
                .getAsJsonArray();
    }

}
