package app.content;

import javax.inject.Provider;

import app.network.api.ContentRepository;
import app.network.api.ReservedApi;
import app.storage.PreferencesApi;

public final class AuthViewModelFactory implements Provider<AuthViewModel> {
  public final Provider<PreferencesApi> sessionProvider;
  public final Provider<ContentRepository> userRepositoryProvider;
  public final Provider<ReservedApi> campaignRepositoryProvider;

  public AuthViewModelFactory(Provider<PreferencesApi> sessionProvider,
      Provider<ContentRepository> userRepositoryProvider, Provider<ReservedApi> campaignRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    return new AuthViewModel(sessionProvider.get(), userRepositoryProvider.get(), campaignRepositoryProvider.get());
  }
}
