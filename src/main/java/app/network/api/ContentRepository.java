package app.network.api;

/**
 * Repository type for content, with no methods of its own.
 */
public interface ContentRepository {
}
