/*
 * Subclasses must implement onEnabled and onDisabled; onSuccess and onFailure forward to them, and
 * the other hooks do nothing by default.
 */
package com.ixtelin.androidsdk.core;

/**
 *
 * Callback for the outcome of SDK initialization.
 *
 * */

public abstract class SessionCallback {

    public abstract void onEnabled();
    public abstract void onDisabled();
    public void onEnabledChanged(boolean enabled) {};
    public void onStart(boolean sessionActive) {}
    public void onSuccess() { onEnabled(); }
    public void onFailure() { onDisabled(); }
}
