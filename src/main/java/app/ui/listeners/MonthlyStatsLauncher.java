/*
 * Opens MonthlyStatsActivity for one channel, once, when a loaded channel list contains the given
 * channel id. The handled array is a one-element box shared with the caller: it must hold true for
 * the launch and is set false afterwards. That stops later emissions, and any other holder of the
 * same array, from launching again. isFirstLoad must also be true.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.creator.ui.activities.MonthlyStatsActivity;
import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;

import java.io.Serializable;
import java.util.List;

public final class MonthlyStatsLauncher implements androidx.lifecycle.Observer {

    public final HomeActivityV3 activity;
    public final Boolean[] handled;
    public final String channelId;
    public final Boolean isFirstLoad;

    public MonthlyStatsLauncher(HomeActivityV3 activity, Boolean[] handled, String channelId, Boolean isFirstLoad) {
        this.activity = activity;
        this.handled = handled;
        this.channelId = channelId;
        this.isFirstLoad = isFirstLoad;
    }

    @Override
    public final void onChanged(Object o) {
        Activity activity = this.activity;
        Resource resource = (Resource) o;
        if (resource.getStatus().ordinal() == 0) {
            List data = (List) resource.getData();
            for (int i = 0; i < data.size(); i++) {
                // Ids are compared as decimal strings, so channel id 42 matches channelId "42".
                String id = Long.toString(((ChannelDetails) data.get(i)).getChannelId().longValue());
                if (handled[0] && channelId.equals(id) && isFirstLoad) {
                    handled[0] = Boolean.FALSE;
                    Intent intent = new Intent(activity, MonthlyStatsActivity.class);
                    // The matched ChannelDetails is passed under the extra key "Channel Data" as a
                    // Serializable.
                    intent.putExtra("Channel Data", (Serializable) data.get(i));
                    activity.startActivity(intent);
                    return;
                }
            }
        }
    }
}
