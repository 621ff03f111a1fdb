/*
 * Builds CreationTipsViewModel instances for injection. Each get call pulls one value from each of
 * its three providers and passes them to the view model constructor in that order.
 */
package app.comment.audio;

import javax.inject.Provider;

import app.core.data.repository.BadgeRepository;
import app.core.data.repository.TipsRepository;
import app.storage.PreferencesApi;

public final class CreationTipsViewModel_Factory implements Provider {
   public final Provider<TipsRepository> repositoryProvider;
   public final Provider<PreferencesApi> preferencesProvider;
   /**
    * Despite its name, this provider supplies the BadgeRepository, which is the third constructor
    * argument.
    */
   public final Provider<BadgeRepository> sessionProvider;

   public CreationTipsViewModel_Factory(Provider<TipsRepository> repositoryProvider, Provider<PreferencesApi> preferencesProvider, Provider<BadgeRepository> sessionProvider) {
      this.repositoryProvider = repositoryProvider;
      this.preferencesProvider = preferencesProvider;
      this.sessionProvider = sessionProvider;
   }

   @Override
   public Object get() {
      // Returns a new view model on every call; whether the dependencies are also new is up to the
      // providers.
      return new CreationTipsViewModel(this.repositoryProvider.get(), this.preferencesProvider.get(), this.sessionProvider.get());
   }
}
