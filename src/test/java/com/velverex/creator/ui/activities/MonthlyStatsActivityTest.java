package com.velverex.creator.ui.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velverex.creator.JobTest;
import com.velverex.creator.R;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.user.UserPojo;

import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import app.ui.binding.ListItemBinding;
import app.ui.binding.RecyclerListBinding2;
import app.ui.content.ChannelSelectionSheet;

// Job 15, monthly stats: the channel insights screen, opened from home's stats entry for the session's channel,
// shows its followers and listens and lists the stand-in's month-wise analytics of that channel.
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2000dp") // a tall screen: the stand-in layout stacks the stats screen's header views over the months
public class MonthlyStatsActivityTest extends JobTest {

    /**
     * Created through the app's own endpoint and read back into the app's model, so the channel id
     * matches the ids later calls return.
     */
    private static ChannelDetails addChannel(UserPojo user, String title) {
        JsonObject channel = new JsonObject();
        channel.addProperty("title", title);
        return new Gson().fromJson(call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(), channel), ChannelDetails.class);
    }

    // the screen for the session's channel, its months listed
    private static MonthlyStatsActivity statsOf(ChannelDetails channel) {
        // Saved before the activity is built, since the screen shows the session's channel.
        preferences().saveChannelDetails(channel);
        MonthlyStatsActivity activity = Robolectric.buildActivity(MonthlyStatsActivity.class).setup().get();
        RecyclerView months = activity.findViewById(R.id.month_list);
        // With the looper paused, setup() returns before the months arrive; a laid-out row means
        // the adapter has been filled.
        waitFor("the months are listed", () -> months.getChildCount() > 0);
        return activity;
    }

    @Test
    public void showsTheChannelsMonthsFromTheStandIn() {
        UserPojo user = signIn("9876512001");
        ChannelDetails channel = addChannel(user, "Morning Ragas");
        long post = call("POST", "contentService/v/1/content/add/" + user.getUserId(), Map.of("title", "Yaman", "channel", Map.of("channelId", channel.getChannelId())))
                .getAsJsonObject().get("id").getAsLong();
        // two listeners play the post, one follows the channel; home keeps the channel as the stand-in lists it
        listen("9876512003", post, channel.getChannelId());
        listen("9876512004", post, null);
        MonthlyStatsActivity activity = statsOf(new Gson().fromJson(call("GET", "channelService/v/1/channel/findAllByCreator/" + user.getUserId() + "/0", null)
                .getAsJsonArray().get(0), ChannelDetails.class));
        RecyclerView months = activity.findViewById(R.id.month_list);

        LocalDate today = LocalDate.now();
        // getShortMonths is zero-based, so month value 3 reads index 2; the label follows the
        // device locale, then a space and the year.
        String month = DateFormatSymbols.getInstance().getShortMonths()[today.getMonthValue() - 1] + " " + today.getYear();
        assertEquals(1, activity.monthAdapter.getData().size());
        assertEquals(month, ((TextView) months.getChildAt(0).findViewById(R.id.month_name)).getText().toString());
        assertEquals("Morning Ragas", ((TextView) activity.findViewById(R.id.channel_name)).getText().toString());
        // Two listeners played the post, so listens read "2"; only one of them followed, so
        // followers read "1".
        assertEquals("2", ((TextView) months.getChildAt(0).findViewById(R.id.month_listens)).getText().toString());
        assertEquals("1", ((TextView) months.getChildAt(0).findViewById(R.id.month_followers)).getText().toString());
        ListItemBinding header = (ListItemBinding) activity.binding;
        // The header repeats the channel's totals: durationText holds followers, countText holds
        // listens.
        assertEquals("1", header.durationText.getText().toString());
        assertEquals("2", header.countText.getText().toString());
    }

    // "change channel" lists the creator's channels; a tap on the other one shows its stats
    @Test
    public void changeChannelListsTheChannelsAndSwitchesTheStats() {
        UserPojo user = signIn("9876512002");
        MonthlyStatsActivity activity = statsOf(addChannel(user, "Dawn Ragas"));
        ChannelDetails dusk = addChannel(user, "Dusk Ragas");

        activity.findViewById(R.id.change_channel).performClick();
        // Runs the click's posted work, so the sheet can be found by its tag.
        ShadowLooper.idleMainLooper();
        ChannelSelectionSheet sheet = (ChannelSelectionSheet) activity.getSupportFragmentManager().findFragmentByTag("ChannelSelectionSheet");
        waitFor("the creator's channels", () -> sheet.channelAdapter.getData().size() == 2);
        // The sheet's order isn't fixed here, so the other channel's row is found by id.
        int position = dusk.getChannelId().equals(((ChannelDetails) sheet.channelAdapter.getData().get(0)).getChannelId()) ? 0 : 1;
        clickItem(((RecyclerListBinding2) sheet.binding).recyclerView, position);
        // The month count alone can't show the switch, because the first channel's list was
        // already non-empty; the id check proves it.
        waitFor("the other channel's months", () -> dusk.getChannelId().equals(activity.channelDetails.getChannelId())
                && activity.monthAdapter.getData().size() == 1);
        assertEquals("Dusk Ragas", ((TextView) activity.findViewById(R.id.channel_name)).getText().toString());
    }
}
