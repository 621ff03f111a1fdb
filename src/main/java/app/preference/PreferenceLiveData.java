/*
 * Base for live data backed by one key in the app's default SharedPreferences, with subclasses
 * supplying loadValue to turn the stored entry into a value. The value is loaded at construction,
 * again each time an observer becomes active, and on every change to that key while active,
 * through PreferenceChangeListener.
 */
package app.preference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.MutableLiveData;

import com.velverex.creator.startup.StarterApplication;

public abstract class PreferenceLiveData<T> extends MutableLiveData<T> {

    public String key;
    public T defaultValue;
    /**
     * Held in a field so that the same instance is registered in onActive and removed in
     * onInactive.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener listener
            = new PreferenceChangeListener(this);

    public SharedPreferences preferences;

    public PreferenceLiveData(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;

        this.preferences = PreferenceManager.getDefaultSharedPreferences(StarterApplication.appContext);
        // This calls the subclass's loadValue before the subclass constructor body runs, so
        // loadValue may rely only on preferences, which is assigned just above.
        setValue(loadValue(key, defaultValue));
    }

    public abstract T loadValue(String key, T defaultValue);

    @Override
    public void onActive() {
        setValue(loadValue(key, defaultValue));
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
