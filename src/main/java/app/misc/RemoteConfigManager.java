/*
 * Wraps the shared Firebase Remote Config instance. The constructor sets a six-hour minimum fetch
 * interval and loads the in-app defaults, and each getter reads one key from the active values.
 */
package app.misc;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.velverex.creator.R;

public class RemoteConfigManager {
    public FirebaseRemoteConfig remoteConfig;

    public RemoteConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // 21600 seconds is 6 hours, so fetches within that window do not go to the server.
        settingsBuilder.setMinimumFetchIntervalInSeconds(21600L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // Neither async setup call is awaited, so a getter called right after construction can run
        // before the settings or defaults have been applied.
        remoteConfig.setConfigSettingsAsync(settings);

        // in-app defaults from the key/value entries of the defaults XML
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    public double getTimeToShowPercentage(){
        return remoteConfig.getDouble("time_to_show_percentage");
    }

    public String getDynamicLinkFallbackUrl(){
        return getString("dynamic_link_ofl");
    }

    // mobile numbers, comma separated, whose comments may carry links
    public String getCommentLinkByPassUser(){
        return getString("comment_link_bypass_user");
    }

    public long getMinRecordDurationInSeconds(){
        return getLongValue("min_record_duration_in_seconds");
    }

    public Long getLongValue(String key){
        return remoteConfig.getLong(key);
    }

    public final String getString(String key){
        return remoteConfig.getString(key);
    }
}
