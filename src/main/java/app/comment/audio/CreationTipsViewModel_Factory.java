package app.comment.audio;

import javax.inject.Provider;

import app.network.api.ReservedApi;
import app.network.api.UnusedApi;
import app.storage.PreferencesApi;

public final class CreationTipsViewModel_Factory implements Provider {
   public final Provider<UnusedApi> repositoryProvider;
   public final Provider<PreferencesApi> preferencesProvider;
   public final Provider<ReservedApi> sessionProvider;

   public CreationTipsViewModel_Factory(Provider<UnusedApi> repositoryProvider, Provider<PreferencesApi> preferencesProvider, Provider<ReservedApi> sessionProvider) {
      this.repositoryProvider = repositoryProvider;
      this.preferencesProvider = preferencesProvider;
      this.sessionProvider = sessionProvider;
   }

   @Override
   public Object get() {
      return new CreationTipsViewModel(this.repositoryProvider.get(), this.preferencesProvider.get(), this.sessionProvider.get());
   }
}
