/*
 * Reads a ChannelDetails object stored as a JSON string under one preference key and exposes it as
 * live data, which the base class reloads whenever that key changes.
 */
package app.preference;

import com.velverex.data.model.channel.ChannelDetails;

import com.google.gson.Gson;

public class ChannelPreferenceLiveData extends PreferenceLiveData<ChannelDetails> {

    public ChannelPreferenceLiveData(String preferenceKey, ChannelDetails defaultValue) {
        super(preferenceKey, null);
    }

    @Override
    public ChannelDetails loadValue(String key, ChannelDetails defaultValue) {
        Gson gson = new Gson();
        ChannelDetails channel = null;
        try {
            // Any exception while parsing leaves channel null, so the fallback below is returned
            // instead of the exception propagating.
            channel = gson.fromJson(preferences.getString(key, ""), ChannelDetails.class);
        } catch (Exception e) {
        }
        return (channel != null) ? channel : defaultValue;
    }
}
