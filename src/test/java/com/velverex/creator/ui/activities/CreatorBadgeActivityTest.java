package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.model.user.UserPojo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import com.velverex.creator.ui.viewHolder.LevelViewHolder;
import app.ui.binding.AudioPlayerBinding;

// Job 12, creator badges: the badge screen (opened from home's level button) shows the levels, the creator's level and progress
// as the stand-in computes them from the creator's posts, and the tips.
@LooperMode(LooperMode.Mode.PAUSED)
public class CreatorBadgeActivityTest extends JobTest {

    // a creator with a channel and this many published posts (10 points each at the stand-in), on the badge screen
    private static CreatorBadgeActivity badgeScreen(String mobile, String channelTitle, int posts) {
        // The returned user's id addresses the channel and post calls that follow.
        UserPojo user = signIn(mobile);
        JsonObject channel = new JsonObject();
        channel.addProperty("title", channelTitle);
        // Every post below names this channel id, so all of them count towards this channel's
        // score.
        long channelId = call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId() + "?categoryId=1", channel)
                .getAsJsonObject().get("channelId").getAsLong();
        // At 10 points a post the score is posts × 10: 10 posts give 100 (Silver), 200 give 2000
        // (Platinum).
        for (int i = 0; i < posts; i++) {
            JsonObject content = new JsonObject();
            content.addProperty("title", "Post " + i);
            content.addProperty("channel", channelId);
            call("POST", "contentService/v/1/content/add/" + user.getUserId(), content);
        }
        HomeActivityV3 home = Robolectric.buildActivity(HomeActivityV3.class).setup().get();
        // Home must have kept the channel details before the click, or the badge screen shows
        // every level locked, as the second test shows.
        waitFor("home keeps the channel", () -> preferences().getChannelDetails() != null);
        // home's level button
        home.findViewById(R.id.current_level).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CreatorBadgeActivity.class.getName(), next.getComponent().getClassName());
        // The screen is built from home's own intent, so it gets whatever home put in it.
        CreatorBadgeActivity badges = Robolectric.buildActivity(CreatorBadgeActivity.class, next).setup().get();
        // The levels load asynchronously; reading the views before all four arrive would find an
        // empty list.
        waitFor("the badge levels", () -> badges.badgeAdapter.getData().size() == 4);
        return badges;
    }

    private static LevelViewHolder level(CreatorBadgeActivity badges, int position) {
        // A RecyclerView binds holders only for laid-out rows, so the row is scrolled to and the
        // paused looper idled before its holder is looked up.
        RecyclerView list = ((AudioPlayerBinding) badges.binding).recyclerView;
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return (LevelViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void creatorSeesTheLevelsAndTheProgress() {
        CreatorBadgeActivity badges = badgeScreen("+919876530001", "Badge channel", 10);
        AudioPlayerBinding binding = (AudioPlayerBinding) badges.binding;
        // score 100: Silver reached, Gold next (its followers mark is the bar's end)
        assertEquals("Silver", binding.durationText.getText().toString());
        assertEquals("Gold", binding.titleText.getText().toString());
        assertEquals(500, binding.seekBar.getMax());
        // The line is the same text the reached level's card shows below.
        assertEquals("You reached a score of 100", binding.subtitleText.getText().toString());
        assertEquals("You reached a score of 100", level(badges, 1).binding.unlockedCriterion.getText().toString());
        // a reached level shows no lock, a locked one its lock and overlay
        assertEquals(View.GONE, level(badges, 1).binding.lockIcon.getVisibility());
        assertEquals(View.GONE, level(badges, 1).binding.lockedOverlay.getVisibility());
        assertEquals(View.VISIBLE, level(badges, 2).binding.lockIcon.getVisibility());
        assertEquals(View.VISIBLE, level(badges, 2).binding.lockedOverlay.getVisibility());
        assertEquals("Reach a score of 500", level(badges, 2).binding.lockedCriterion.getText().toString());
        // The tips arrive apart from the levels, so they get their own wait.
        waitFor("the tips", () -> binding.positionText.getText().toString().startsWith("1. Record in a quiet room"));
    }

    // settings opens the screen before home has kept any channel details: every level shows locked
    @Test
    public void creatorWithoutKeptChannelSeesTheLevelsLocked() {
        signIn("+919876530003");
        // Built with no intent, as settings starts it, and with no channel details kept.
        CreatorBadgeActivity badges = Robolectric.buildActivity(CreatorBadgeActivity.class).setup().get();
        waitFor("the badge levels", () -> badges.badgeAdapter.getData().size() == 4);
        assertEquals(View.VISIBLE, level(badges, 0).binding.lockIcon.getVisibility());
    }

    // the top level has no next level: the progress towards one is hidden, every level is unlocked
    @Test
    public void topLevelHidesTheNextLevelProgress() {
        // 200 posts score 2000, past the last level's mark, so there is no next level.
        CreatorBadgeActivity badges = badgeScreen("+919876530002", "Top channel", 200);
        AudioPlayerBinding binding = (AudioPlayerBinding) badges.binding;
        assertEquals("Platinum", binding.durationText.getText().toString());
        assertEquals(View.GONE, binding.group.getVisibility());
        assertEquals("You reached a score of 2000", level(badges, 3).binding.unlockedCriterion.getText().toString());
    }
}
