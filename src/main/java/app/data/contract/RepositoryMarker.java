package app.data.contract;

/**
 * Marker interface.
 */
public interface RepositoryMarker {
}
