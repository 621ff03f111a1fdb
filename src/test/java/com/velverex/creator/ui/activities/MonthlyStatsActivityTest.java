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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;

// Job 15, monthly stats: the channel insights screen, opened from home's stats entry for the session's channel,
// lists the stand-in's month-wise analytics of that channel.
@LooperMode(LooperMode.Mode.PAUSED)
public class MonthlyStatsActivityTest extends JobTest {

    @Test
    public void showsTheChannelsMonthsFromTheStandIn() {
        UserPojo user = signIn("9876512001");
        JsonObject channel = new JsonObject();
        channel.addProperty("title", "Morning Ragas");
        ChannelDetails details = new Gson().fromJson(call("POST", "channelService/v/2/channel/addChannel/" + user.getUserId(), channel), ChannelDetails.class);
        preferences().saveChannelDetails(details);

        MonthlyStatsActivity activity = Robolectric.buildActivity(MonthlyStatsActivity.class).setup().get();
        RecyclerView months = activity.findViewById(R.id.month_list);
        waitFor("the months are listed", () -> months.getChildCount() > 0);

        LocalDate today = LocalDate.now();
        String month = DateFormatSymbols.getInstance().getShortMonths()[today.getMonthValue() - 1] + " " + today.getYear();
        assertEquals(1, activity.monthAdapter.getData().size());
        assertEquals(month, ((TextView) months.getChildAt(0).findViewById(R.id.month_name)).getText().toString());
        assertEquals("Morning Ragas", ((TextView) activity.findViewById(R.id.channel_name)).getText().toString());
    }
}
