/*
 * Creates a ContentCreationViewModel each time get() is called, as a javax.inject Provider. The
 * constructor stores four providers, and every get() asks each of them for a value before passing
 * those values to the view model's constructor.
 */
package app.content;

import app.storage.PreferencesApi;
import app.storage.Storage;
import app.network.api.StubApi;
import app.network.api.UnusedApi;

import javax.inject.Provider;

public final class ContentCreationViewModelFactory implements Provider<ContentCreationViewModel> {
  public final Provider<UnusedApi> viewModelProvider;

  public final Provider<Storage> repositoryProvider;

  public final Provider<PreferencesApi> sessionProvider;

  public final Provider<StubApi> uploadTrackerProvider;

  public ContentCreationViewModelFactory(Provider<UnusedApi> viewModelProvider,
      Provider<Storage> repositoryProvider, Provider<PreferencesApi> sessionProvider,
      Provider<StubApi> uploadTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.uploadTrackerProvider = uploadTrackerProvider;
  }

  @Override
  public ContentCreationViewModel get() {
    // The arguments must follow the ContentCreationViewModel constructor's order: UnusedApi, then
    // Storage, then PreferencesApi, then StubApi.
    return new ContentCreationViewModel(viewModelProvider.get(), repositoryProvider.get(), sessionProvider.get(), uploadTrackerProvider.get());
  }
}
