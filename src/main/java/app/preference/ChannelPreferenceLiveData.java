package app.preference;

import com.velverex.data.model.channel.ChannelDetails;

import n.h.d.r_2;

public class ChannelPreferenceLiveData extends PreferenceLiveData<ChannelDetails> {

    public ChannelPreferenceLiveData(String preferenceKey, ChannelDetails defaultValue) {
        super(preferenceKey, null);
    }

    @Override
    public ChannelDetails loadValue(String key, ChannelDetails defaultValue) {
        r_2 gson = new r_2();
        ChannelDetails channel = null;
        try {
            channel = gson.e(preferences.getString(key, ""), ChannelDetails.class);
        } catch (Exception e) {
        }
        return (channel != null) ? channel : defaultValue;
    }
}
