/*
 * Reads the Play install referrer once the referrer client connects and turns it into attribution
 * data. The referrer string is URL-decoded, split on '&', and each key and value is decoded again
 * into a map. That map is logged as an "AppInstalled" event on the shared executor. Its UTM
 * source, medium and campaign become user properties in three analytics clients. A deeplink value
 * is stored in AppConstants, and the source can replace the static app-open type. Only an OK setup
 * result does any of this; other codes and disconnects are ignored.
 */
package app.ui.listeners;

import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velverex.creator.ui.activities.SplashScreenActivity;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Set;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.MapEventTask;
import app.misc.AppOpenManager;
import app.misc.CountFormatter;
import app.storage.AppConstants;
import app.ui.base.TaskExecutor;

public class InstallReferrerListener implements InstallReferrerStateListener {

    public final SplashScreenActivity activity;
    public final InstallReferrerClient referrerClient;

    public InstallReferrerListener(SplashScreenActivity splashScreenActivity, InstallReferrerClient referrerClient) {
        this.activity = splashScreenActivity;
        this.referrerClient = referrerClient;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                // Connection established.
                ReferrerDetails response;
                try {
                    // A RemoteException ends the callback here, before endConnection at the end of
                    // this case.
                    response = referrerClient.getInstallReferrer();
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return;
                }

                final String referrerParam = response.getInstallReferrer();
                // An empty referrer skips all parsing and tracking but still reaches
                // endConnection.
                if (!TextUtils.isEmpty(referrerParam)) {
                    HashMap params = new HashMap<>();
                    try {
                        // The whole string is decoded before splitting, then each part again:
                        // "utm_source%3Dads%26utm_medium%3Dcpc" becomes
                        // "utm_source=ads&utm_medium=cpc", giving utm_source=ads and
                        // utm_medium=cpc. The limit of 2 keeps any later '=' inside the value, and
                        // parts without '=' are dropped.
                        String[] pairs = URLDecoder.decode(referrerParam, "UTF-8").split("&");
                        for (String pair : pairs) {
                            String[] keyValue = pair.split("=", 2);
                            if (keyValue != null && keyValue.length > 1) {
                                params.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
                            }
                        }
                    } catch (Exception e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    if (params.containsKey("deeplink") && !TextUtils.isEmpty((CharSequence) params.get("deeplink"))) {
                        AppConstants.preferencesName = (String) params.get("deeplink");
                    }
                    // The literal "(not set)" is passed to orDefault as the fallback for each UTM
                    // key.
                    String source = CountFormatter.orDefault((String) params.get("utm_source"), "(not set)");
                    String medium = CountFormatter.orDefault((String) params.get("utm_medium"), "(not set)");
                    String campaign = CountFormatter.orDefault((String) params.get("utm_campaign"), "(not set)");
                    AnalyticsTracker tracker = activity.analytics;
                    // The event carries the full parsed map, not only the UTM keys, so any extra
                    // referrer parameter is sent too.
                    TaskExecutor.getInstance().executor.execute(new MapEventTask(tracker, params, true, true, "AppInstalled"));
                    AnalyticsTracker userTracker = activity.analytics;
                    HashMap userProperties = new HashMap<>();
                    Attributes attributes = new Attributes();
                    attributes.putAttribute("userAcquisitionSource", source);
                    attributes.putAttribute("userAcquisitionMedium", medium);
                    attributes.putAttribute("userAcquisitionCampaign", campaign);
                    userProperties.put("userAcquisitionSource", source);
                    userProperties.put("userAcquisitionMedium", medium);
                    userProperties.put("userAcquisitionCampaign", campaign);
                    IxtelinSDK.setUserCustomInfo(attributes);
                    userTracker.cleverTap.pushProfile(userProperties);
                    // Firebase receives each property as a string, and entries with a null key or
                    // value are skipped.
                    for (String key : (Set<String>) userProperties.keySet()) {
                        if (key != null && userProperties.get(key) != null) {
                            FirebaseAnalytics firebaseAnalytics = userTracker.firebaseAnalytics;
                            String value = userProperties.get(key).toString();
                            firebaseAnalytics.setUserProperty(key, value);
                        }
                    }
                    // The source overwrites normalAppOpenType only while it still holds
                    // "NormalAppOpen", so a type set earlier elsewhere is kept.
                    if (AppOpenManager.normalAppOpenType.equals("NormalAppOpen")) {
                        AppOpenManager.normalAppOpenType = source;
                    }
                }

                referrerClient.endConnection();
                break;
        }
    }

    /**
     * Nothing happens on disconnect; no reconnect is attempted here.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
