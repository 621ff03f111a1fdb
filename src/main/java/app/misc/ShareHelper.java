package app.misc;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.callback.ShareCompleteListener;

/**
 * Sharing posts, channels and the app: the share intent, the apps that take it, short links.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    // text to share; component picks the app, null leaves the choice open
    public static Intent shareIntent(String text, String title, String subject, ComponentName component) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        if (component != null) {
            intent.setComponent(component);
        }
        return intent;
    }

    // the installed apps that can take intent, for the share sheet's grid
    public static List<AppInfo> getShareApps(Intent intent) {
        PackageManager packageManager = StarterApplication.appContext.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            AppInfo app = new AppInfo();
            app.setLabel(String.valueOf(info.loadLabel(packageManager)));
            app.setImage(info.loadIcon(packageManager));
            app.setPackageName(info.activityInfo.packageName);
            app.setName(info.activityInfo.name);
            apps.add(app);
        }
        return apps;
    }

    // shortens link, then shares title and the short link (the long one if shortening fails)
    public static void shareLink(Activity activity, String title, String link, String source, String medium, long campaignId) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(link))
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, new ShareCompleteListener(title, activity, source, medium, campaignId, link));
    }

    public static void shareText(Activity activity, String title, String link, String source, String medium, long campaignId) {
        Intent intent = shareIntent(title + link, title, title, null);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
