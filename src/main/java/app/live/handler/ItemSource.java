/*
 * Marker interface with no members; implementers only declare the type.
 */
package app.live.handler;

public interface ItemSource {
}
