package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.database.VelverexDatabase;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;
import com.velverex.data.model.user.UserPojo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import app.comment.audio.DashboardViewModel;
import app.comments.adapter.LoadMoreAdapter;
import app.ui.binding.MainNavBinding;
import app.ui.binding.RecyclerRefreshBinding;
import app.ui.content.ChannelSelectionSheet2;
import app.ui.content.ContentListFragment;
import app.ui.content.ContentListFragment3;
import app.ui.content.HomeChannelFragment;
import app.ui.content.NotificationsFragment;

// Job 5, home: a creator's channels, their posts by status, drafts and the inbox.
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeActivityV3Test extends JobTest {

    private static long addChannel(long userId, String title) {
        JsonObject channel = new JsonObject();
        channel.addProperty("title", title);
        // The new channel's id, which the posts and drafts below refer to.
        return call("POST", "channelService/v/2/channel/addChannel/" + userId, channel).getAsJsonObject().get("channelId").getAsLong();
    }

    private static JsonObject post(long channelId, String title) {
        JsonObject content = new JsonObject();
        // Here the channel goes in as a nested object holding "channelId".
        content.addProperty("title", title);
        JsonObject channel = new JsonObject();
        channel.addProperty("channelId", channelId);
        content.add("channel", channel);
        return content;
    }

    private static long publish(long userId, long channelId, String title) {
        JsonObject content = post(channelId, title);
        JsonObject status = new JsonObject();
        // publish differs from post only by this status object.
        status.addProperty("statusId", 5);
        content.add("status", status);
        // The added post's id, which the listens in the header test point at.
        return call("POST", "contentService/v/1/content/add/" + userId, content).getAsJsonObject().get("id").getAsLong();
    }

    private static void schedule(long userId, long channelId, String title) {
        // Formatted in UTC, so the date string does not depend on the machine's time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject body = new JsonObject();
        body.add("content", post(channelId, title));
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day ahead, so the post lies in the future.
        body.addProperty("dateScheduled", format.format(new Date(System.currentTimeMillis() + 86400000L)));
        call("POST", "contentService/v/1/schedule/add/" + userId, body);
    }

    // a draft as the upload screens keep it: on the device, in the ContentDetailParent table
    private static void keepDraft(long channelId, String title) {
        ContentDetail content = new ContentDetail();
        content.setTitle(title);
        ContentDetailParent draft = new ContentDetailParent();
        // The nano-clock gives each draft its own row id within a run.
        draft.setId(System.nanoTime());
        draft.setChannelId(channelId);
        draft.setContent(content);
        // Written straight to the device's database: drafts are never sent, so the server cannot
        // supply them.
        VelverexDatabase.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext()).getContentDao().insert(draft);
    }

    private static UserPojo creator(String mobile) {
        UserPojo user = signIn(mobile);
        // Marked as having a channel, so the splash sends the user home even when the server lists
        // none, as in the last test.
        user.setHasChannel(true);
        preferences().saveUserSync(user);
        return user;
    }

    // the splash routes a signed-in user with a channel home; home starts with the splash's intent
    private static HomeActivityV3 openHome() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Peeking leaves the intent queued; the next line takes it.
        waitFor("the splash hands over", () -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomeActivityV3.class.getName(), next.getComponent().getClassName());
        // Home gets the splash's intent, as it would in the app.
        return Robolectric.buildActivity(HomeActivityV3.class, next).setup().get();
    }

    private static HomeChannelFragment channelTab(HomeActivityV3 home) {
        return (HomeChannelFragment) home.getSupportFragmentManager().findFragmentByTag("HomeChannelFragmentV3");
    }

    // the fragment of the channel tab's pager at a position (ViewPager2 tags its fragments "f" + position)
    private static Fragment page(HomeActivityV3 home, int position) {
        return channelTab(home).getChildFragmentManager().findFragmentByTag("f" + position);
    }

    private static List<String> titles(LoadMoreAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (BaseModel item : adapter.getData()) {
            titles.add(((ContentDetailParent) item).getContent().getTitle());
        }
        return titles;
    }

    private static List<String> postTitles(HomeActivityV3 home) {
        Fragment posts = page(home, 0);
        // An empty list while the page or its adapter is still missing lets the waits poll without
        // failing on null.
        return posts == null || ((ContentListFragment3) posts).contentAdapter == null ? new ArrayList<>() : titles(((ContentListFragment3) posts).contentAdapter);
    }

    // the job: home shows both channels, a switch between them, each one's posts by status, a refresh, the drafts
    // and the inbox
    @Test
    public void creatorSeesChannelsPostsDraftsAndInbox() {
        UserPojo user = creator("9876501501");
        long maths = addChannel(user.getUserId(), "Morning Maths");
        long stories = addChannel(user.getUserId(), "Evening Stories");
        publish(user.getUserId(), maths, "Algebra basics");
        schedule(user.getUserId(), maths, "Friday quiz");
        publish(user.getUserId(), stories, "Tenali Raman");
        keepDraft(stories, "Unfinished tale");

        HomeActivityV3 home = openHome();
        TextView channelName = home.findViewById(R.id.top_selection_channel);
        // The first channel added is the one shown first.
        waitFor("the first channel shown", () -> "Morning Maths".equals(channelName.getText().toString()));
        waitFor("its published and scheduled posts", () -> postTitles(home).size() == 2);
        // The scheduled post is first in the list, ahead of the published one.
        assertTrue("the scheduled post is marked scheduled", ((ContentDetailParent) ((ContentListFragment3) page(home, 0)).contentAdapter.getData().get(0)).getContent().isScheduled());
        // the filter narrows the list to the scheduled posts, then back to all
        home.findViewById(R.id.filter).performClick();
        // The filter's toggle group exists only after the filter button is clicked.
        channelTab(home).filterHelper.binding.toggleGroup.findViewById(R.id.scheduled_filter).performClick();
        waitFor("only the scheduled post", () -> postTitles(home).equals(List.of("Friday quiz")));
        home.findViewById(R.id.filter).performClick();
        channelTab(home).filterHelper.binding.toggleGroup.findViewById(R.id.all_filter).performClick();
        waitFor("all posts again", () -> postTitles(home).size() == 2);

        // the channel name opens the channel picker with both channels; the second one is picked
        channelName.performClick();
        waitFor("the picker lists both channels", () -> {
            ChannelSelectionSheet2 sheet = (ChannelSelectionSheet2) home.getSupportFragmentManager().findFragmentByTag("ChannelSelectionTopSheet");
            return sheet != null && sheet.adapter != null && sheet.adapter.getData().size() == 2;
        });
        ChannelSelectionSheet2 sheet = (ChannelSelectionSheet2) home.getSupportFragmentManager().findFragmentByTag("ChannelSelectionTopSheet");
        RecyclerView list = sheet.binding.getRoot().findViewById(R.id.recycler_view);
        // The second row laid out in the picker is the second channel.
        list.getChildAt(1).performClick();
        waitFor("the second channel shown", () -> "Evening Stories".equals(channelName.getText().toString()));
        waitFor("its posts", () -> postTitles(home).equals(List.of("Tenali Raman")));
        // with a channel, the create button opens the upload screen
        ((MainNavBinding) home.binding).iconImage.performClick();
        // Taking the started intent clears it, so later checks see only later starts.
        assertEquals(UploadContentActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // pull to refresh brings a post published meanwhile
        publish(user.getUserId(), stories, "Birbal's wit");
        SwipeRefreshLayout swipe = ((RecyclerRefreshBinding) ((ContentListFragment3) page(home, 0)).binding).swipeRefreshLayout;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // The post published last comes first.
        waitFor("the refreshed posts", () -> postTitles(home).equals(List.of("Birbal's wit", "Tenali Raman")));

        // the drafts tab shows the channel's drafts
        channelTab(home).binding.tabs.getTabAt(1).select();
        waitFor("the drafts", () -> page(home, 1) != null && ((ContentListFragment) page(home, 1)).contentAdapter != null
                && titles(((ContentListFragment) page(home, 1)).contentAdapter).equals(List.of("Unfinished tale")));

        // the inbox, empty: its empty text shows
        home.findViewById(R.id.navigation_notification).performClick();
        waitFor("the inbox", () -> home.getSupportFragmentManager().findFragmentByTag("NotificationsFragment") != null
                && home.getSupportFragmentManager().findFragmentByTag("NotificationsFragment").getView() != null);
        NotificationsFragment inbox = (NotificationsFragment) home.getSupportFragmentManager().findFragmentByTag("NotificationsFragment");
        waitFor("the empty inbox text", () -> inbox.getView().findViewById(R.id.noNotification).getVisibility() == View.VISIBLE);
    }

    // the channel header counts what listeners did: two played a post, one of them followed the channel
    @Test
    public void headerCountsTheChannelsFollowersAndListens() {
        UserPojo user = creator("9876501504");
        long channel = addChannel(user.getUserId(), "Night Songs");
        long post = publish(user.getUserId(), channel, "Lullaby");
        // Two listens of the same post; only the first passes the channel, which gives 1 follower
        // and 2 listens.
        listen("9876501505", post, channel);
        listen("9876501506", post, null);

        HomeActivityV3 home = openHome();
        // labelThree holds the follower count and valueTwo the listen count.
        waitFor("the header shows 1 follower and 2 listens", () -> channelTab(home) != null && channelTab(home).binding != null
                && "1".equals(channelTab(home).binding.labelThree.getText().toString())
                && "2".equals(channelTab(home).binding.valueTwo.getText().toString()));
    }

    // a channel without posts: the posts list shows its "no posts yet" view with the create-first-post button
    @Test
    public void channelWithoutPostsShowsTheEmptyView() {
        UserPojo user = creator("9876501502");
        addChannel(user.getUserId(), "Quiet Corner");

        HomeActivityV3 home = openHome();
        waitFor("the posts list answered", () -> page(home, 0) != null && ((ContentListFragment3) page(home, 0)).contentAdapter != null
                && Boolean.TRUE.equals(((DashboardViewModel) home.viewModel).checkedMap.getValue().get("post")));
        ContentListFragment3 posts = (ContentListFragment3) page(home, 0);
        assertTrue("the no-posts view is the list's empty view",
                posts.contentAdapter.getEmptyLayout().findViewById(R.id.create_first_post_button) != null);
        // the list shows its own create button, so home's floating one hides
        assertEquals(View.GONE, ((MainNavBinding) home.binding).iconImage.getVisibility());
    }

    // the stand-in lists no channel for the user: home keeps the user signed in, and the create button, which
    // needs a channel, opens the create-channel screen
    @Test
    public void withoutChannelCreateOpensChannelCreation() {
        creator("9876501503");

        HomeActivityV3 home = openHome();
        DashboardViewModel dashboard = (DashboardViewModel) home.viewModel;
        // A non-null value means the channel list answered, even with no channels in it.
        waitFor("the channel list answered", () -> dashboard.channelsLiveData.getValue() != null);
        ((MainNavBinding) home.binding).iconImage.performClick();
        assertEquals(CreateChannelActivityV3.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());
        // Having no channel does not sign the user out.
        assertTrue(preferences().getBoolean("is_loggedin"));
    }
}
