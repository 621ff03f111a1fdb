package app.preference;

import com.velverex.data.model.user.UserPojo;

import n.h.d.r_2;

public class UserPreferenceLiveData extends PreferenceLiveData<UserPojo> {

    public UserPreferenceLiveData(String preferenceKey, UserPojo defaultValue) {
        super(preferenceKey, null);
    }

    @Override
    public UserPojo loadValue(String key, UserPojo defaultValue) {
        r_2 gson = new r_2();
        UserPojo userPojo = null;
        try {
            userPojo = gson.e(preferences.getString(key, ""), UserPojo.class);
        } catch (Exception e) {
        }
        return (userPojo != null) ? userPojo : defaultValue;
    }
}
