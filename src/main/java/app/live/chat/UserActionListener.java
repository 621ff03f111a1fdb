/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package app.live.chat;

public interface UserActionListener
{
}
