/*
 * Builds a new ChannelAnalyticsRepositoryImpl on each get() call. The API comes from the injected
 * provider at that moment, so whether repositories share one API depends on how that provider is
 * bound.
 */
package app.data.remote;

import app.network.api.ChannelAnalyticsApi;
import javax.inject.Provider;

public final class ChannelAnalyticsRepositoryFactory implements Provider<app.data.remote.ChannelAnalyticsRepositoryImpl> {
  public final Provider<app.network.api.ChannelAnalyticsApi> channelAnalyticsApiProvider;

  public ChannelAnalyticsRepositoryFactory(Provider<ChannelAnalyticsApi> channelAnalyticsApiProvider) {
    this.channelAnalyticsApiProvider = channelAnalyticsApiProvider;
  }

  @Override
  public ChannelAnalyticsRepositoryImpl get() {
    return new ChannelAnalyticsRepositoryImpl(channelAnalyticsApiProvider.get());
  }
}
