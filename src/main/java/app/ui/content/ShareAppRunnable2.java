/*
 * Shares the invite link through the app chosen from a list, then queues HideProgressRunnable. It
 * reads the AppInfo at the stored adapter position, builds a share intent aimed at that app's
 * component with the invite link and two string resources, and starts it from the host fragment.
 * Exceptions are caught and recorded in Crashlytics, so every run reaches the final step.
 */
package app.ui.content;

import android.content.ComponentName;

import app.ui.base.TaskExecutor;
import com.velverex.creator.R;
import com.velverex.data.model.AppInfo;
import app.misc.ShareHelper;
import app.util.ImageBindingAdapters;

import java.util.Objects;

public final class ShareAppRunnable2 implements Runnable {
    public final InviteAppsFragment host;
    public final com.chad.library.adapter.base.BaseQuickAdapter adapter;
    public final int position;

    @Override
    public final void run() {
        InviteAppsFragment host = this.host;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = this.adapter;
        int position = this.position;
        Objects.requireNonNull(host);

        try {
            // A SecurityException on launch shows a toast and is recorded wrapped with the app's
            // name; any other exception, such as a position outside the data or no matching
            // activity, is recorded as is with no toast.
            AppInfo info = (AppInfo) adapter.getData().get(position);
            try {
                // The component comes from the app's package name and name, so the intent goes to
                // that one target.
                host.startActivity(ShareHelper.shareIntent(host.inviteLink, host.getString(R.string.share_content), host.getString(R.string.app_name), new ComponentName(info.getPackageName(), info.getName())));
            } catch (SecurityException e) {
                ImageBindingAdapters.showToast(host.getActivity(), R.string.share_content_error);
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(new Exception("Share failed for app " + info.getName(), e));
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Queued after both success and failure, on TaskExecutor's executor.
        TaskExecutor.getInstance().executor.execute(new HideProgressRunnable(host));
    }

    public ShareAppRunnable2(InviteAppsFragment host, com.chad.library.adapter.base.BaseQuickAdapter adapter, int position) {
        this.host = host;
        this.adapter = adapter;
        this.position = position;
    }
}
