/*
 * Handles the home screen's upload button. Every click logs CREATE_CLICKED with the channel's
 * course count, or "0" when no channel metric exists. Only when the activity reports a channel
 * does it log UploadPlusButtonClicked with the channel's name, category, id and current ad type.
 * It then opens either the content upload screen or a CreateContentBottomSheet, depending on the
 * stored user's roles.
 */
package app.ui.listeners;

import android.view.View;

import app.comment.audio.DashboardViewModel;
import app.misc.AppOpenManager;
import app.storage.PreferencesStore;
import com.velverex.creator.ui.activities.HomeActivityV3;

public final
class UploadButtonClickListener implements View.OnClickListener {

    public final HomeActivityV3 activity;

    public UploadButtonClickListener(HomeActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String totalCourses = ((DashboardViewModel) activity.viewModel).getUser().getChannelMetric() != null
                ? ((DashboardViewModel) activity.viewModel).getUser().getChannelMetric().getNoOfCourse().toString() : "0";
        activity.analyticsTracker.logAsyncEvent("CREATE_CLICKED", new String[]{"TotalCourses"}, new String[]{totalCourses}, false, true, true);
        // Without a channel the click ends after the CREATE_CLICKED event, and no screen or sheet
        // opens.
        if (activity.hasChannel()) {
            activity.analyticsTracker.logTrackedEvent("channel", "UploadPlusButtonClicked",
                    new String[]{"ChannelName", "ChannelCategory", "ChannelID", "Source"},
                    new String[]{((DashboardViewModel) activity.viewModel).getChannel().getTitle(),
                            ((DashboardViewModel) activity.viewModel).getChannel().getCategoryName(),
                            ((DashboardViewModel) activity.viewModel).getChannel().getChannelId().toString(),
                            AppOpenManager.getInstance().currentAdType});
            // Any one of the teacher, institute teacher or institute admin roles leads to the
            // bottom sheet; the upload screen opens only when all three are false.
            if (!((PreferencesStore) activity.preferences).getUser().isTeacher()
                    && !((PreferencesStore) activity.preferences).getUser().isInstituteTeacher()
                    && !((PreferencesStore) activity.preferences).getUser().isInstituteAdmin()) {
                activity.startActivity(app.misc.ScreenIntents.uploadContentIntent(activity));
            } else {
                app.util.ImageBindingAdapters.showBottomSheet(activity, new CreateContentBottomSheet());
            }
        }
    }
}
