/*
 * Creates a new RatingViewModel on each get(), passing it the session taken from the stored
 * PreferencesApi provider at that moment.
 */
package app.content;

import app.storage.PreferencesApi;

import javax.inject.Provider;

public final class RatingViewModelFactory implements Provider<RatingViewModel> {
  public final Provider<PreferencesApi> sessionProvider;

  public RatingViewModelFactory(Provider<PreferencesApi> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RatingViewModel get() {
    return new RatingViewModel(sessionProvider.get());
  }
}
