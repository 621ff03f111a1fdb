/*
 * Wraps a SharedPreferences instance in a public field that PreferencesStore reads and edits
 * directly.
 */
package app.storage;

import android.content.SharedPreferences;

public class SharedPreferencesHelper {
   public SharedPreferences preferences;

   public SharedPreferencesHelper(SharedPreferences preferences) {
      this.preferences = preferences;
   }
}
