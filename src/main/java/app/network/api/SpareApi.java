/*
 * Declares an interface that adds nothing to the methods it inherits from ChannelRepository.
 */
package app.network.api;

import app.data.remote.ChannelRepository;

public interface SpareApi extends ChannelRepository {
}
