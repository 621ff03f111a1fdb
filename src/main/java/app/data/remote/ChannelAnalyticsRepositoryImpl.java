/*
 * Repository that keeps the ChannelAnalyticsApi it is given, for use as a
 * ChannelAnalyticsRepository.
 */
package app.data.remote;

import app.network.api.ChannelAnalyticsApi;
import app.network.api.ChannelAnalyticsRepository;

public class ChannelAnalyticsRepositoryImpl implements ChannelAnalyticsRepository {
  public ChannelAnalyticsApi channelAnalyticsApi;

  public ChannelAnalyticsRepositoryImpl(final ChannelAnalyticsApi channelAnalyticsApi) {
    this.channelAnalyticsApi = channelAnalyticsApi;
  }
}
