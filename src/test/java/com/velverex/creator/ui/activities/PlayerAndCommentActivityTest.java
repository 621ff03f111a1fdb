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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import app.misc.ScreenIntents;
import app.ui.binding.CommentPlayerBinding;

// Job 8: play a post and answer its comments (text, sticker, reply), delete one.
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayerAndCommentActivityTest extends JobTest {

    private static UserPojo named(String mobile, String name) {
        UserPojo user = signIn(mobile);
        call("PUT", "userService/v2/user/update", Map.of("userId", user.getUserId(), "name", name));
        UserPojo named = new Gson().fromJson(call("GET", "userService/v/1/user/findById/" + user.getUserId(), null), UserPojo.class);
        preferences().saveUserSync(named);
        return named;
    }

    // a creator with a channel and one published post; the post as the channel's content list holds it
    private static ContentDetailParent post(UserPojo creator, String title) {
        JsonObject channel = call("POST", "channelService/v/2/channel/addChannel/" + creator.getUserId(),
                Map.of("title", title + " channel")).getAsJsonObject();
        call("POST", "contentService/v/1/content/add/" + creator.getUserId(),
                Map.of("title", title, "channel", channel.get("channelId").getAsLong(), "audioUrl", server.baseUrl() + "files/none.mp3"));
        JsonArray list = call("GET", "channelService/v/4/channel/" + channel.get("channelId").getAsLong()
                + "/getAllContentForAdmin/" + creator.getUserId() + "/0", null).getAsJsonArray();
        return new Gson().fromJson(list.get(0), ContentDetailParent.class);
    }

    private static JsonArray comments(long contentId) {
        return call("GET", "contentService/v/1/content/" + contentId + "/comment/findAllComments", null).getAsJsonArray();
    }

    @Test
    public void creatorAnswersComments() {
        UserPojo fan = named("9876518001", "Fan");
        UserPojo creator = named("9876518002", "Creator");
        ContentDetailParent parent = post(creator, "Morning show");
        long contentId = parent.getContent().getContentId();
        preferences().saveUserSync(fan);
        call("POST", "contentService/v/1/content/" + contentId + "/comment/post", Map.of("type", 1, "text", "Loved it"));
        preferences().saveUserSync(creator);

        Intent intent = ScreenIntents.playerIntent(RuntimeEnvironment.getApplication(), parent, "Morning show channel", false);
        PlayerAndCommentActivity activity = Robolectric.buildActivity(PlayerAndCommentActivity.class, intent).setup().get();
        waitFor("the fan's comment on screen", () -> activity.commentAdapter.getItemCount() >= 1);

        CommentPlayerBinding binding = (CommentPlayerBinding) activity.binding;
        binding.bodyInput.setText("Thank you!");
        ShadowLooper.idleMainLooper();
        binding.addIcon.performClick();
        waitFor("the text comment at the stand-in", () -> comments(contentId).size() == 2);
    }
}
