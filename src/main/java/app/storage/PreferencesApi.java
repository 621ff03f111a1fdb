/*
 * Access to stored settings: a boolean, a language id, reading and writing longs, and the saved
 * channel and user objects.
 */
package app.storage;

import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.user.UserPojo;

public interface PreferencesApi {
   Boolean getBoolean(String key);

   Integer getLanguageId();

   long getLong(String key, long defaultValue);

   void putLong(String key, long value);

   ChannelDetails getChannelDetails();

   UserPojo getUser();
}
