package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.user.UserPojo;

import java.util.Map;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.velverex.creator.R;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.comment.audio.AudioCommentViewModel;
import app.comment.audio.RecordButtonState;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import app.comments.adapter.CommentAdapter2;
import app.comments.adapter.ReplyAdapter;
import app.misc.ScreenIntents;
import app.misc.Sticker;
import app.ui.binding.CommentPlayerBinding;

// Job 8: play a post and answer its comments (text, sticker, reply), delete one.
// a tall screen: the layout stacks the player, the comment list and the sticker keyboard in one column
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h3000dp")
public class PlayerAndCommentActivityTest extends JobTest {

    // a creator with a channel and one published post; the post as the channel's content list holds it
    private static ContentDetailParent post(UserPojo creator, String title) {
        // Each post gets its own channel, named after the post's title.
        JsonObject channel = call("POST", "channelService/v/2/channel/addChannel/" + creator.getUserId(),
                Map.of("title", title + " channel")).getAsJsonObject();
        call("POST", "contentService/v/1/content/add/" + creator.getUserId(),
                Map.of("title", title, "channel", channel.get("channelId").getAsLong(), "audioUrl", server.baseUrl() + "files/none.mp3"));
        // Read back from the channel's content list, so the parent carries the fields and server
        // ids that home passes to the player.
        JsonArray list = call("GET", "channelService/v/4/channel/" + channel.get("channelId").getAsLong()
                + "/getAllContentForAdmin/" + creator.getUserId() + "/0", null).getAsJsonArray();
        return new Gson().fromJson(list.get(0), ContentDetailParent.class);
    }

    private static JsonArray comments(long contentId) {
        return call("GET", "contentService/v/1/content/" + contentId + "/comment/findAllComments", null).getAsJsonArray();
    }

    private static JsonArray replies(long contentId, String commentId) {
        return call("GET", "contentService/v/1/getAllCommentReply/0?contentId=" + contentId + "&commentId=" + commentId + "&limit=5", null).getAsJsonArray();
    }

    private static CommentAdapter2.CommentViewHolder commentRow(PlayerAndCommentActivity activity, int position) {
        // Idles first so pending list updates are laid out; the result is null while the row isn't
        // bound, so callers wait on it.
        ShadowLooper.idleMainLooper();
        return (CommentAdapter2.CommentViewHolder) activity.binding.attachmentList.findViewHolderForAdapterPosition(position);
    }

    // the post as home's content list opens it
    private static PlayerAndCommentActivity open(ContentDetailParent parent) {
        Intent intent = ScreenIntents.playerIntent(RuntimeEnvironment.getApplication(), parent, "Morning show channel", false);
        PlayerAndCommentActivity activity = Robolectric.buildActivity(PlayerAndCommentActivity.class, intent).setup().get();
        // With the looper paused, work posted during setup runs only after this idle.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    // the creator's post with the fan's comment at the stand-in, opened by the creator
    private static PlayerAndCommentActivity openPostWithAComment(String fanMobile, String creatorMobile) {
        UserPojo fan = named(fanMobile, "Fan One");
        UserPojo creator = named(creatorMobile, "Creator");
        ContentDetailParent parent = post(creator, "Morning show " + creatorMobile);
        long contentId = parent.getContent().getContentId();
        // The fan is the session user while the comment is posted, then the creator, so the
        // comment is the fan's and the screen opens as the creator.
        preferences().saveUserSync(fan);
        call("POST", "contentService/v/1/content/" + contentId + "/comment/post", Map.of("type", 1, "text", "Loved it"));
        preferences().saveUserSync(creator);

        PlayerAndCommentActivity activity = open(parent);
        waitFor("the fan's comment on screen", () -> commentRow(activity, 0) != null);
        return activity;
    }

    private static void typeAndSend(CommentPlayerBinding binding, String text) {
        binding.bodyInput.setText(text);
        ShadowLooper.idleMainLooper();
        binding.addIcon.performClick();
        // One second of looper time lets delayed work after the send run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    // Job 8: the creator opens a post, replies to a comment, sends a sticker comment and deletes the reply.
    @Test
    public void creatorAnswersComments() {
        PlayerAndCommentActivity activity = openPostWithAComment("9876518001", "9876518002");
        long contentId = activity.contentId;
        CommentPlayerBinding binding = (CommentPlayerBinding) activity.binding;
        CommentAdapter2.CommentViewHolder fanComment = commentRow(activity, 0);
        assertEquals("Loved it", fanComment.binding.nameText.getText().toString());
        String commentId = fanComment.binding.comment.getId();

        // reply: tap the comment, the author is mentioned, type and send
        fanComment.binding.bodyText.performClick();
        // Tapping a comment prefills a mention of its author: "Fan One" becomes "@Fan_One " with a
        // trailing space.
        assertEquals("@Fan_One ", binding.bodyInput.getText().toString());
        // Appending, rather than setText, keeps the mention, which is sent as part of the reply's
        // text.
        binding.bodyInput.append("thank you!");
        ShadowLooper.idleMainLooper();
        binding.addIcon.performClick();
        waitFor("the reply at the stand-in", () -> replies(contentId, commentId).size() == 1);
        assertEquals("@Fan_One thank you!", replies(contentId, commentId).get(0).getAsJsonObject().get("text").getAsString());
        waitFor("the input is cleared", () -> binding.bodyInput.getText().length() == 0);

        // sticker: open the sticker keyboard, pick one, send
        binding.emptyIcon.performClick();
        ShadowLooper.idleMainLooper();
        binding.stickerKeyboard.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        binding.addIcon.performClick();
        waitFor("the sticker comment at the stand-in", () -> comments(contentId).size() == 2);
        // The newest comment comes first, so index 0 is the sticker.
        JsonObject sticker = comments(contentId).get(0).getAsJsonObject();
        // The sticker comment is type 3; text comments are posted as 1 and audio ones come back as
        // 2.
        assertEquals(3, sticker.get("type").getAsInt());
        assertEquals(Sticker.LIKE.id, sticker.getAsJsonArray("stickerIds").get(0).getAsInt());
        waitFor("both comments on screen", () -> activity.commentAdapter.getCurrentList() != null && activity.commentAdapter.getCurrentList().size() == 2);

        // delete the reply: show the replies, tap delete, confirm
        CommentAdapter2.CommentViewHolder withReply = commentRow(activity, 1);
        withReply.binding.dateText.performClick();
        waitFor("the reply on screen", () -> commentRow(activity, 1).binding.repliesList.getAdapter() != null);
        ShadowLooper.idleMainLooper();
        ReplyAdapter.ReplyViewHolder reply = (ReplyAdapter.ReplyViewHolder) commentRow(activity, 1).binding.repliesList.findViewHolderForAdapterPosition(0);
        reply.binding.actionContainer.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the reply gone at the stand-in", () -> replies(contentId, commentId).size() == 0);
    }

    // Sending rules: a blank comment is not sent (the button records instead), a listener's link is refused, and a
    // user without a name is sent to the profile first
    @Test
    public void blankLinkedOrNamelessCommentsAreNotSent() {
        UserPojo creator = named("9876518011", "Creator");
        ContentDetailParent parent = post(creator, "Evening show");
        long contentId = parent.getContent().getContentId();
        UserPojo listener = named("9876518012", "Listener");
        // The listener, signed in last, is the session user for the first two sends.
        PlayerAndCommentActivity activity = open(parent);
        CommentPlayerBinding binding = (CommentPlayerBinding) activity.binding;

        // A blank body makes the button record instead; RECORD_AUDIO isn't granted in this test,
        // so it is requested.
        typeAndSend(binding, "   ");
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        typeAndSend(binding, "more at www.example.com");
        assertEquals(activity.getString(R.string.comment_link_warning), ShadowToast.getTextOfLatestToast());

        // signIn makes a user without a name the session user; the open screen checks the name
        // only when sending.
        UserPojo nameless = signIn("9876518013");
        assertNull(nameless.getName());
        typeAndSend(binding, "hello");
        assertEquals(activity.getString(R.string.please_enter_your_name), ShadowToast.getTextOfLatestToast());
        assertEquals(EditProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        preferences().saveUserSync(listener);
        // None of the three sends created a comment.
        assertEquals("nothing reached the stand-in", 0, comments(contentId).size());
    }

    // a post listed without its creator's details opens
    @Test
    public void postWithoutCreatorDetailsOpens() {
        ContentDetailParent parent = post(named("9876518031", "Creator"), "Noon show");
        // Only the object passed to the screen loses its creator details.
        parent.getContent().setCreatorDetail(null);
        assertNotNull(open(parent).binding);
    }

    // Audio comment: record, stop, send: the recording goes to the comments upload, the comment carries its URL;
    // an empty recording is refused by the upload and no comment is made
    @Test
    public void recordedCommentIsUploadedFirst() throws IOException {
        UserPojo creator = named("9876518021", "Creator");
        ContentDetailParent parent = post(creator, "Night show");
        long contentId = parent.getContent().getContentId();
        // Granted before the screen opens, so the first tap records without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PlayerAndCommentActivity activity = open(parent);
        CommentPlayerBinding binding = (CommentPlayerBinding) activity.binding;
        AudioCommentViewModel viewModel = activity.commentViewModel;

        binding.addIcon.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(RecordButtonState.PAUSE, viewModel.recordState.getValue());
        binding.addIcon.performClick();
        assertEquals(RecordButtonState.SEND, viewModel.recordState.getValue());
        // Robolectric's recorder wrote nothing, so the upload gets an empty file, refuses it, and
        // the button returns to RECORD.
        binding.addIcon.performClick();
        waitFor("the empty recording is refused and the input reset", () -> viewModel.recordState.getValue() == RecordButtonState.RECORD);
        assertEquals(0, comments(contentId).size());

        binding.addIcon.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        binding.addIcon.performClick();
        // what the microphone recorded (Robolectric's recorder writes nothing)
        Files.write(Paths.get(viewModel.audioPath.getValue()), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        // The file now has bytes, so the upload accepts it and the comment is sent.
        binding.addIcon.performClick();
        waitFor("the audio comment at the stand-in", () -> comments(contentId).size() == 1);
        JsonObject audio = comments(contentId).get(0).getAsJsonObject();
        assertEquals(2, audio.get("type").getAsInt());
        // The comment's URL points at the local server's files path on its own port, so it is the
        // address of the uploaded recording.
        assertTrue(audio.get("audioUrl").getAsString().startsWith("http://127.0.0.1:" + server.port() + "/files/"));
    }
}
