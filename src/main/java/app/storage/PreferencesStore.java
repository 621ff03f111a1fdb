/*
 * Implements PreferencesApi on top of the SharedPreferences held by the helper, and stores the
 * user and the channel as Gson JSON under fixed keys. Getters fall back to defaults when a key is
 * absent, so an empty string means nothing is saved. Most writes use apply, which returns before
 * the disk write finishes; remove and saveUserSync use commit, which blocks until it is done.
 */
package app.storage;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.user.UserPojo;

public final class PreferencesStore implements PreferencesApi {
   public final SharedPreferencesHelper helper;
   public MutableLiveData<Boolean> loggedIn;

   public PreferencesStore(SharedPreferencesHelper helper) {
      this.helper = helper;
      // Starts as FALSE.
      this.loggedIn = new MutableLiveData<>(Boolean.FALSE);
   }

   public String getString(String key) {
      return this.helper.preferences.getString(key, "");
   }

   public String getStringOrDefault(String key, String defaultValue) {
      return this.helper.preferences.getString(key, defaultValue);
   }

   public Boolean getBoolean(String key) {
      return this.helper.preferences.getBoolean(key, false);
   }

   public Integer getLanguageId() {
      // Uses "2" when nothing is stored; a stored value that is not a whole number makes parseInt
      // throw NumberFormatException.
      return Integer.parseInt(this.helper.preferences.getString("LANGUAGE_ID", "2"));
   }

   public long getLong(String key, long defaultValue) {
      return this.helper.preferences.getLong(key, defaultValue);
   }

   public ChannelDetails getChannelDetails() {
      Gson gson = new Gson();
      String data = this.getString("channel_data");
      // The empty default from getString means nothing is saved, so null is returned without
      // parsing.
      if (data.length() > 0) {
         return gson.fromJson(data, ChannelDetails.class);
      }
      return null;
   }

   public UserPojo getUser() {
      Gson gson = new Gson();
      String data = this.getString("user_data");
      if (data.length() > 0) {
         return gson.fromJson(data, UserPojo.class);
      }
      return null;
   }

   public void remove(String key) {
      try {
         // Any exception is logged and swallowed, so callers never see one from remove.
         this.helper.preferences.edit().remove(key).commit();
      } catch (Exception e) {
         Log.e("e", e.toString());
      }
   }

   public void putLong(String key, long value) {
      this.helper.preferences.edit().putLong(key, value).apply();
   }

   public void putString(String key, String value) {
      this.helper.preferences.edit().putString(key, value).apply();
   }

   public void putBoolean(String key, boolean value) {
      this.helper.preferences.edit().putBoolean(key, value).apply();
   }

   public void saveChannelDetails(ChannelDetails channelDetails) {
      this.putString("channel_data", new Gson().toJson(channelDetails));
   }

   public void saveUser(UserPojo user) {
      this.putString("user_data", new Gson().toJson(user));
      // A separate edit from the user JSON write, so the two values are applied independently.
      this.helper.preferences.edit().putBoolean("is_loggedin", true).apply();
   }

   public void saveUserSync(UserPojo user) {
      String data = new Gson().toJson(user);
      this.helper.preferences.edit().putString("user_data", data).commit();
      // Each commit blocks until written, and the two values are written as two separate commits.
      this.helper.preferences.edit().putBoolean("is_loggedin", true).commit();
   }
}
