/*
 * Shares content with one app chosen from a list and then posts HideAndRefreshRunnable to the
 * main-thread executor. run first waits on the fragment's shareLatch, then reads the chosen
 * AppInfo, launches a share intent aimed at that app's component and logs a "ShareContentClicked"
 * event.
 */
package app.ui.content;

import android.content.ComponentName;

import com.velverex.creator.R;
import com.velverex.data.model.AppInfo;

import app.ui.base.TaskExecutor;

public final class ShareAppRunnable implements Runnable {
    public final ShareBottomSheet fragment;
    public final com.chad.library.adapter.base.BaseQuickAdapter appListHolder;
    /**
     * Position of the chosen app in the adapter data; for example, 2 picks the third AppInfo.
     */
    public final int appIndex;

    @Override
    public final void run() {
        ShareBottomSheet fragment = this.fragment;
        com.chad.library.adapter.base.BaseQuickAdapter appListHolder = this.appListHolder;
        int index = this.appIndex;

        try {
            // Blocks the calling thread until the latch reaches zero; the final step is handed to
            // the main-thread executor instead of running on this thread.
            fragment.shareLatch.await();
            AppInfo appInfo = (AppInfo) appListHolder.getData().get(index);

            try {
                String shareText = fragment.shareText;
                String title = fragment.getString(R.string.share_content);
                String appName = fragment.getString(R.string.app_name);
                ComponentName component = new ComponentName(appInfo.getPackageName(), appInfo.getName());
                fragment.startActivity(app.misc.ShareHelper.shareIntent(shareText, title, appName, component));
            } catch (SecurityException securityException) {
                app.util.ImageBindingAdapters.showToast(fragment.getActivity(), R.string.share_content_error);
                com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                StringBuilder message = new StringBuilder();
                String text = "Share failed for app " + appInfo.getName();
                message.append(text);
                crashlytics.recordException(new Exception(message.toString(), (Throwable) securityException));
            }

            String[] keys = new String[]{"content_name", "content_id", "shared_on"};
            String[] values = new String[]{fragment.content.getTitle(), String.valueOf(fragment.content.getContentId()), appInfo.getPackageName()};
            fragment.analytics.logAsyncEvent("ShareContentClicked", keys, values, false, true, true);
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
            crashlytics.recordException(e);
        }

        // This runs after every outcome, so the hide-and-refresh step happens whether or not the
        // share succeeded.
        TaskExecutor.getInstance().mainThreadExecutor.execute(new HideAndRefreshRunnable(fragment));
    }

    public ShareAppRunnable(ShareBottomSheet fragment, com.chad.library.adapter.base.BaseQuickAdapter appListHolder, int appIndex) {
        this.fragment = fragment;
        this.appListHolder = appListHolder;
        this.appIndex = appIndex;
    }
}
