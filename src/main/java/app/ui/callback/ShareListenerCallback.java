package app.ui.callback;

/**
 * <p>Used mainly for generating dynamic share link
 */
public interface ShareListenerCallback {
}
