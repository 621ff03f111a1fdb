package app.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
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

import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;
import app.ui.binding.SignupFormBinding;

// Job 7: the poll sheet of a post's editor.
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h3000dp")
public class CreatePollSheetTest extends JobTest {

    private static Fragment shown(UploadContentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.uploadContentParentLayout);
    }

    // the poll sheet, opened over the editor's own part of the screen
    private static CreatePollSheet pollSheet(UploadContentActivity activity) {
        ShadowLooper.idleMainLooper();
        return (CreatePollSheet) activity.getSupportFragmentManager().findFragmentByTag("CreatePollfragment");
    }

    // a creator's channel (kept as home keeps it) with a post not yet published, opened in the editor as the drafts
    // list opens it (a published post opens in preview, where no poll can be added)
    static UploadContentActivity openEditor(String mobile) {
        UserPojo user = signIn(mobile);
        call("PUT", "userService/v2/user/update", Map.of("userId", user.getUserId(), "name", "Creator"));
        JsonObject channel = call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(),
                Map.of("title", "Poll channel " + mobile)).getAsJsonObject();
        preferences().saveChannelDetails(new Gson().fromJson(channel, ChannelDetails.class));
        call("POST", "contentService/v/1/content/add/" + user.getUserId(),
                Map.of("title", "Poll show", "description", "About it", "imageUrl", server.baseUrl() + "cover.png", "priority", 1,
                        "channel", channel.get("channelId").getAsLong()));
        JsonArray list = call("GET", "channelService/v/4/channel/" + channel.get("channelId").getAsLong()
                + "/getAllContentForAdmin/" + user.getUserId() + "/0", null).getAsJsonArray();
        ContentDetailParent parent = new Gson().fromJson(list.get(0), ContentDetailParent.class);

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), UploadContentActivity.class).putExtra("DraftContent", parent);
        UploadContentActivity editor = Robolectric.buildActivity(UploadContentActivity.class, edit).setup().get();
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

        form.innerBinding.rightContainer.performClick();
        waitFor("the poll sheet", () -> pollSheet(editor) != null);
        CreatePollSheet sheet = pollSheet(editor);
        SignupFormBinding poll = (SignupFormBinding) sheet.binding;
        poll.fifthInput.setText("Which song next?");
        poll.firstInput.setText("Rock");
        poll.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(editor.getString(R.string.option_cant_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(sheet, pollSheet(editor));
        ContentCreationViewModel viewModel = (ContentCreationViewModel) editAudio.viewModel;
        assertNull(viewModel.poll.getValue());

        poll.secondInput.setText("Jazz");
        poll.thirdInput.setText("Folk");
        poll.submitButton.performClick();
        waitFor("the sheet closes", () -> pollSheet(editor) == null);
        assertEquals(editor.getString(R.string.poll_added), ShadowToast.getTextOfLatestToast());
        assertEquals(3, viewModel.getContent().getPoll().getOptions().size());
        assertEquals("Folk", viewModel.getContent().getPoll().getOptions().get(2).getOptionTitle());
    }
}
