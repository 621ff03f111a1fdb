package app.data.remote;

// The channel repository as its callers see it; app.network.api.SpareApi extends it.
public interface ChannelRepository {
}
