package app.network.api;

/**
 * Repository type for the inbox, with no methods of its own.
 */
public interface InboxRepository {
}
