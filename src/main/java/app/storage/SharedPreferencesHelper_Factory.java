/*
 * Provides a new SharedPreferencesHelper on each get call. The helper wraps the SharedPreferences
 * instance that the provider returns and does not create or open preferences itself.
 */
package app.storage;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPreferencesHelper_Factory implements Provider {
   public final Provider<SharedPreferences> preferencesProvider;

   public SharedPreferencesHelper_Factory(Provider<SharedPreferences> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public Object get() {
      return new SharedPreferencesHelper(this.preferencesProvider.get());
   }
}
