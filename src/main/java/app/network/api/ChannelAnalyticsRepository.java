package app.network.api;

/**
 * Repository type for channel analytics, with no methods of its own.
 */
public interface ChannelAnalyticsRepository {
}
