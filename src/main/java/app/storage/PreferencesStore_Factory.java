/*
 * Provides a new PreferencesStore on each get call, built around whatever SharedPreferencesHelper
 * its provider returns.
 */
package app.storage;

import javax.inject.Provider;

public final class PreferencesStore_Factory implements Provider {
   public final Provider<SharedPreferencesHelper> helperProvider;

   public PreferencesStore_Factory(Provider<SharedPreferencesHelper> helperProvider) {
      this.helperProvider = helperProvider;
   }

   @Override
   public Object get() {
      return new PreferencesStore(this.helperProvider.get());
   }
}
