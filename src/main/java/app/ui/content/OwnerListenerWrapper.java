/*
 * Holds the invite apps fragment so it can be passed wherever a ShareListenerCallback is expected,
 * adding no behavior of its own.
 */
package app.ui.content;

import app.ui.callback.ShareListenerCallback;

public final class OwnerListenerWrapper implements ShareListenerCallback {
    public final InviteAppsFragment owner;

    public OwnerListenerWrapper(InviteAppsFragment owner) {
        this.owner = owner;
    }
}
