/*
 * Declares an interface that has no methods of its own.
 */
package app.network.api;

public interface PlaceholderApi {
}
