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
import org.robolectric.annotation.LooperMode;

import app.ui.binding.ListItemBinding;

// Job 15, monthly stats: the channel insights screen, opened from home's stats entry for the session's channel,
// shows its followers and listens and lists the stand-in's month-wise analytics of that channel.
@LooperMode(LooperMode.Mode.PAUSED)
public class MonthlyStatsActivityTest extends JobTest {

    @Test
    public void showsTheChannelsMonthsFromTheStandIn() {
        UserPojo user = signIn("9876512001");
        JsonObject channel = new JsonObject();
        channel.addProperty("title", "Morning Ragas");
        long channelId = call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(), channel).getAsJsonObject().get("channelId").getAsLong();
        long post = call("POST", "contentService/v/1/content/add/" + user.getUserId(), Map.of("title", "Yaman", "channel", Map.of("channelId", channelId)))
                .getAsJsonObject().get("id").getAsLong();
        // two listeners play the post, one follows the channel; home keeps the channel as the stand-in lists it
        listen("9876512002", post, channelId);
        listen("9876512003", post, null);
        preferences().saveChannelDetails(new Gson().fromJson(call("GET", "channelService/v/1/channel/findAllByCreator/" + user.getUserId() + "/0", null)
                .getAsJsonArray().get(0), ChannelDetails.class));

        MonthlyStatsActivity activity = Robolectric.buildActivity(MonthlyStatsActivity.class).setup().get();
        RecyclerView months = activity.findViewById(R.id.month_list);
        waitFor("the months are listed", () -> months.getChildCount() > 0);

        LocalDate today = LocalDate.now();
        String month = DateFormatSymbols.getInstance().getShortMonths()[today.getMonthValue() - 1] + " " + today.getYear();
        assertEquals(1, activity.monthAdapter.getData().size());
        assertEquals(month, ((TextView) months.getChildAt(0).findViewById(R.id.month_name)).getText().toString());
        assertEquals("Morning Ragas", ((TextView) activity.findViewById(R.id.channel_name)).getText().toString());
        assertEquals("2", ((TextView) months.getChildAt(0).findViewById(R.id.month_listens)).getText().toString());
        assertEquals("1", ((TextView) months.getChildAt(0).findViewById(R.id.month_followers)).getText().toString());
        ListItemBinding header = (ListItemBinding) activity.binding;
        assertEquals("1", header.durationText.getText().toString());
        assertEquals("2", header.countText.getText().toString());
    }
}
