/*
 * Keeps the channel cached in preferences in step with a freshly loaded channel list on the home
 * screen. If the saved channel has a category name, the list entry with the same id replaces it,
 * and a level change bottom sheet appears when both old and new campaign badge ids exist and
 * differ. Without such a saved channel, the first channel in the list is cached. A missing or
 * empty list instead clears the session, queues refresh and reload tasks, opens the login screen,
 * shows a logged-out toast and finishes the activity.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.HomeActivityV3;
import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.user.UserCampaignData;

import java.util.Iterator;
import java.util.List;

import app.comment.audio.DashboardViewModel;
import app.comment.audio.RefreshRunnable;
import app.comment.audio.ReloadRunnable;
import app.misc.CountFormatter;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.base.TaskExecutor;
import app.ui.content.LevelChangeBottomSheet;

public final class HomeChannelsObserver implements androidx.lifecycle.Observer {

    public final HomeActivityV3 activity;

    public HomeChannelsObserver(HomeActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        // Only a status ordinal of 0 is handled; any other status is ignored, even if it carries
        // data.
        if (resource.getStatus().ordinal() == 0) {
            if (resource.getData() != null && ((List) resource.getData()).size() > 0) {
                ChannelDetails savedChannel = ((PreferencesStore) activity.preferences).getChannelDetails();
                // A saved channel without a category name counts as absent and is overwritten by
                // the first channel below.
                if (savedChannel != null && !TextUtils.isEmpty(savedChannel.getCategoryName())) {
                    // find the saved channel in the fresh list
                    Iterator iterator = ((List) resource.getData()).iterator();
                    ChannelDetails channel;
                    // The do-while returns from onChanged when no id matches, leaving the cache
                    // untouched and skipping the badge comparison.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        channel = (ChannelDetails) iterator.next();
                    } while (!channel.getChannelId().equals(savedChannel.getChannelId()));
                    UserCampaignData savedCampaign = savedChannel.getCampaignData();
                    Long newBadgeId = null;
                    Long oldBadgeId;
                    if (savedCampaign == null) {
                        oldBadgeId = null;
                    } else {
                        oldBadgeId = savedChannel.getCampaignData().getBadgeId();
                    }
                    if (channel.getCampaignData() != null) {
                        newBadgeId = channel.getCampaignData().getBadgeId();
                    }
                    // A missing badge id on either side never shows the sheet: old 3 and new 4
                    // shows it, old null and new 4 does not, and equal ids do not.
                    if (newBadgeId != null && oldBadgeId != null && !newBadgeId.equals(oldBadgeId)) {
                        UserCampaignData campaignData = channel.getCampaignData();
                        LevelChangeBottomSheet levelChangeSheet = new LevelChangeBottomSheet();
                        levelChangeSheet.campaignData = campaignData;
                        app.util.ImageBindingAdapters.showBottomSheet(activity, levelChangeSheet);
                    }
                    ((PreferencesStore) activity.preferences).saveChannelDetails(channel);
                    return;
                }
                PreferencesApi preferences = activity.preferences;
                ChannelDetails firstChannel = (ChannelDetails) ((List) resource.getData()).get(0);
                ((PreferencesStore) preferences).saveChannelDetails(firstChannel);
            } else {
                // This branch treats a missing or empty channel list as signed out.
                DashboardViewModel viewModel = (DashboardViewModel) activity.viewModel;
                CountFormatter.clearSession(viewModel.sessionManager);
                TaskExecutor.getInstance().executor.execute(new RefreshRunnable(viewModel));
                TaskExecutor.getInstance().executor.execute(new ReloadRunnable(viewModel));
                activity.startActivity(app.misc.ScreenIntents.loginIntent(activity));
                app.util.ImageBindingAdapters.showToast(activity, R.string.you_have_been_logged_out);
                activity.finish();
            }
        }
    }
}
