/*
 * Bridges SharedPreferences change callbacks to one PreferenceLiveData: when its key changes, the
 * value is reloaded through that live data's own loadValue and pushed to observers.
 */
package app.preference;

import android.content.SharedPreferences;

public class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferenceLiveData liveData;

    public PreferenceChangeListener(PreferenceLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Changes to every other key in the same preferences file also arrive here and are
        // ignored.
        if (liveData.key.equals(s)) {
            Object newValue = liveData.loadValue(s, liveData.defaultValue);
            liveData.setValue(newValue);
        }
    }
}
