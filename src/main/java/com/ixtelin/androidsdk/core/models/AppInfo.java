package com.ixtelin.androidsdk.core.models;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host app's details, sent as "app_info".
 */
public class AppInfo {

    private String name = "";
    private String version = "";
    private long versionCode;
    private String bundleId = "";
    private long installationTime;
    private String appMode = "Production";
    private long firstRunDevice = -1;
    private long firstRunWeb = -1;

    @SuppressWarnings("deprecation")
    public void init(Context context) {
        bundleId = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(bundleId, 0);
            version = info.versionName == null ? "" : info.versionName;
            versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
            installationTime = info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        CharSequence label = applicationInfo.loadLabel(pm);
        name = label == null ? bundleId : label.toString();
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        if (fingerprint.startsWith("generic") || fingerprint.contains("emulator") || fingerprint.contains("robolectric")) {
            appMode = "Emulator";
        } else if ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            appMode = "Dev-test";
        } else {
            appMode = "Production";
        }
    }

    /**
     * Keeps the first time the SDK ran on this install, by the device's clock and by the server's.
     *
     * @param webTime the server's time at launch
     */
    public void setTimes(long webTime, long startupTime) {
        SDKController sdk = SDKController.getInstance();
        firstRunDevice = sdk.getLong("sdk_first_run_time_device", -1);
        if (firstRunDevice < 0) {
            firstRunDevice = System.currentTimeMillis();
            sdk.putLong("sdk_first_run_time_device", firstRunDevice);
        }
        firstRunWeb = sdk.getLong("sdk_first_run_time_web", -1);
        if (firstRunWeb < 0 && webTime > 0) {
            firstRunWeb = webTime;
            sdk.putLong("sdk_first_run_time_web", firstRunWeb);
        }
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public JSONObject getJSONData() {
        JSONObject json = new JSONObject();
        try {
            json.put("app_name", name);
            json.put("app_version", version);
            json.put("version_code", versionCode);
            json.put("bundle_id", bundleId);
            json.put("installation_time", installationTime);
            json.put("app_mode", appMode);
            json.put("sdk_first_run_time_device", firstRunDevice);
            json.put("sdk_first_run_time_web", firstRunWeb);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
