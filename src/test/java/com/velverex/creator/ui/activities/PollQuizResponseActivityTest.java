package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.user.UserPojo;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.LargeFormBinding;
import app.ui.content.EditAudioFragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.misc.ScreenIntents;

// Job 7: a poll or a quiz on a post, and its responses.
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h3000dp")
public class PollQuizResponseActivityTest extends JobTest {

    // a creator's channel (kept as home keeps it) with one published post, as its content list holds the post
    private static ContentDetailParent post(UserPojo creator, String title) {
        // The channel is created through the server first, because the post below must name an
        // existing channel id.
        JsonObject channel = call("POST", "channelService/v/2/channel/addChannel/" + creator.getUserId(),
                Map.of("title", title + " channel")).getAsJsonObject();
        // The app's preferences keep this channel the way home keeps it, so screens opened later
        // see it as the creator's channel.
        preferences().saveChannelDetails(new Gson().fromJson(channel, ChannelDetails.class));
        call("POST", "contentService/v/1/content/add/" + creator.getUserId(),
                Map.of("title", title, "description", "About " + title, "imageUrl", server.baseUrl() + "cover.png", "priority", 1,
                        "channel", channel.get("channelId").getAsLong()));
        // The channel holds only this post, so the first entry of its admin list is the post just
        // added.
        JsonArray list = call("GET", "channelService/v/4/channel/" + channel.get("channelId").getAsLong()
                + "/getAllContentForAdmin/" + creator.getUserId() + "/0", null).getAsJsonArray();
        return new Gson().fromJson(list.get(0), ContentDetailParent.class);
    }

    /**
     * Rereads the channel's only post, so the returned post carries whatever the server now holds
     * for it, such as the poll and its response count.
     */
    private static ContentDetailParent asListed(UserPojo creator, long channelId) {
        JsonArray list = call("GET", "channelService/v/4/channel/" + channelId + "/getAllContentForAdmin/" + creator.getUserId() + "/0", null).getAsJsonArray();
        return new Gson().fromJson(list.get(0), ContentDetailParent.class);
    }

    // the post with a poll of three options (as the editor uploads it), answered by three listeners
    private static ContentDetailParent pollAnswered(UserPojo creator, ContentDetailParent parent, int... answers) {
        // Posting the poll with this content id attaches it to the existing post rather than
        // adding a new one.
        long contentId = parent.getContent().getContentId();
        JsonArray options = new JsonArray();
        String[] titles = {"Rock", "Jazz", "Folk"};
        for (int i = 0; i < titles.length; i++) {
            JsonObject option = new JsonObject();
            // Options are numbered 0, 1, 2 in title order, and the answers below send these
            // numbers as the response.
            option.addProperty("serialNumber", i);
            option.addProperty("optionTitle", titles[i]);
            options.add(option);
        }
        JsonObject poll = new JsonObject();
        poll.addProperty("poll", "Which song next?");
        poll.add("options", options);
        JsonObject content = call("POST", "contentService/v/1/content/add/" + creator.getUserId(),
                Map.of("contentId", contentId, "poll", poll)).getAsJsonObject();
        // The answers must name the poll id the server gave back, so it is read from the reply.
        long pollId = content.getAsJsonObject("content").getAsJsonObject("poll").get("pollId").getAsLong();
        for (int i = 0; i < answers.length; i++) {
            // Each answer is sent under a different signed-in number, so the server counts three
            // listeners rather than one listener answering three times.
            signIn("987651720" + i);
            call("POST", "contentService/v/1/content/" + contentId + "/poll/" + pollId + "/answer?response=" + answers[i], Map.of());
        }
        // The listeners' sign-ins changed the saved user, so the creator is saved back before the
        // player opens as the post's owner.
        preferences().saveUserSync(creator);
        // The post is reread from the listing so its poll holds the answers just given.
        return asListed(creator, parent.getChannelId());
    }

    // the responses screen as the player's poll row opens it
    private static PollQuizResponseActivity openResponses(ContentDetailParent parent) {
        // The player is opened the same way as from the channel list, so its poll row follows that
        // route.
        Intent intent = ScreenIntents.playerIntent(RuntimeEnvironment.getApplication(), parent, "channel", false);
        PlayerAndCommentActivity player = Robolectric.buildActivity(PlayerAndCommentActivity.class, intent).setup().get();
        // The counter showing the poll label shows the player found the poll on the post.
        assertEquals(player.getString(R.string.poll), player.binding.counterText.getText().toString());
        player.binding.buttonRow.performClick();
        Intent responses = shadowOf(player).getNextStartedActivity();
        assertEquals(PollQuizResponseActivity.class.getName(), responses.getComponent().getClassName());
        return Robolectric.buildActivity(PollQuizResponseActivity.class, responses).setup().get();
    }

    /**
     * Reads the three options' shares in option order, joined by single spaces.
     */
    private static String percents(PollQuizResponseActivity activity) {
        return activity.headerBinding.firstValue.getText() + " " + activity.headerBinding.secondValue.getText() + " "
                + activity.headerBinding.thirdValue.getText();
    }

    // Job 7: a post's poll answered by three listeners: the creator opens its responses from the player and sees
    // each entry and each option's share (whole percents; the point left over goes to the first of equal shares)
    @Test
    public void creatorSeesThePollsResponses() {
        UserPojo creator = named("9876517001", "Creator");
        ContentDetailParent parent = pollAnswered(creator, post(creator, "Poll show"), 0, 1, 2);
        // Three answers, one per listener, give a response count of 3.
        assertEquals(Long.valueOf(3), parent.getContent().getPoll().getNoOfResponse());

        PollQuizResponseActivity responses = openResponses(parent);
        // The entries load asynchronously under the paused looper, so the test waits for all three
        // before reading the header.
        waitFor("the three entries", () -> responses.adapter.getData().size() == 3);
        assertEquals("Which song next?", responses.headerBinding.questionText.getText().toString());
        assertEquals("3", responses.headerBinding.responseCountText.getText().toString());
        // Each option has 1 of 3 answers, so 33.33% each. The floors add up to 99, and the tie
        // sends the spare point to the first option, giving 34, 33, 33.
        assertEquals("34% 33% 33%", percents(responses));
    }

    // two of three listeners pick the first option: the point left over goes to the largest remainder
    @Test
    public void leftoverPointGoesToTheLargestRemainder() {
        UserPojo creator = named("9876517003", "Creator");
        // The answers 0, 0, 1 give two votes to the first option, one to the second and none to
        // the third.
        PollQuizResponseActivity responses = openResponses(pollAnswered(creator, post(creator, "Split show"), 0, 0, 1));
        waitFor("the three entries", () -> responses.adapter.getData().size() == 3);
        // The exact shares are 66.67, 33.33 and 0. The floors 66, 33, 0 add up to 99, and the
        // largest remainder (0.67) takes the spare point, giving 67.
        assertEquals("67% 33% 0%", percents(responses));
    }

    // Deleting a post's poll: the player's edit button opens the post's editor, which shows the poll; remove, yes:
    // the stand-in no longer holds it
    @Test
    public void creatorDeletesThePoll() {
        UserPojo creator = named("9876517002", "Creator");
        // One answer is enough for the post to carry a poll that the editor can show.
        ContentDetailParent parent = pollAnswered(creator, post(creator, "Quiet show"), 0);
        long contentId = parent.getContent().getContentId();
        Intent intent = ScreenIntents.playerIntent(RuntimeEnvironment.getApplication(), parent, "channel", false);
        PlayerAndCommentActivity player = Robolectric.buildActivity(PlayerAndCommentActivity.class, intent).setup().get();
        player.binding.toolbar.uploadView.performClick();
        UploadContentActivity editor = Robolectric.buildActivity(UploadContentActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
        waitFor("the post's editor", () -> editor.getSupportFragmentManager().findFragmentById(R.id.uploadContentParentLayout) instanceof EditAudioFragment);
        LargeFormBinding form = (LargeFormBinding) ((EditAudioFragment) editor.getSupportFragmentManager().findFragmentById(R.id.uploadContentParentLayout)).binding;
        // The visible card is the editor's view of the poll. It must be shown before removal, or
        // the removal step below proves nothing.
        assertEquals(View.VISIBLE, form.footerBinding.cardLayout.getVisibility());

        form.footerBinding.actionButton.performClick();
        // The dialog is posted to the paused main looper and only exists after it runs.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Matching the message makes sure this is the poll-removal dialog and not some other
        // dialog.
        assertEquals(editor.getString(R.string.are_you_sure_remove_poll), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the poll is gone from the editor", () -> form.footerBinding.cardLayout.getVisibility() == View.GONE);
        JsonObject content = call("GET", "contentService/v/4/content/findById/" + contentId, null).getAsJsonObject();
        // The server copy is checked as well as the editor, so a removal that only hides the card
        // fails here.
        assertFalse("the stand-in no longer holds the poll", content.has("poll"));
    }
}
