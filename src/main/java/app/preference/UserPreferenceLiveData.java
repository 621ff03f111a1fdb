/*
 * Reads a UserPojo stored as a JSON string under one preference key and exposes it as live data
 * that the base class reloads whenever the key changes.
 */
package app.preference;

import com.velverex.data.model.user.UserPojo;

import com.google.gson.Gson;

public class UserPreferenceLiveData extends PreferenceLiveData<UserPojo> {

    public UserPreferenceLiveData(String preferenceKey, UserPojo defaultValue) {
        super(preferenceKey, null);
    }

    @Override
    public UserPojo loadValue(String key, UserPojo defaultValue) {
        Gson gson = new Gson();
        UserPojo userPojo = null;
        try {
            // A parse exception is swallowed and leaves userPojo null, so the caller receives the
            // fallback value instead of an exception.
            userPojo = gson.fromJson(preferences.getString(key, ""), UserPojo.class);
        } catch (Exception e) {
        }
        return (userPojo != null) ? userPojo : defaultValue;
    }
}
