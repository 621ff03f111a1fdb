package com.ixtelin.androidsdk.plugins.realtimeui.model;

/**
 * Told once the action of an in-line message button has been carried out.
 */
public interface ActionCallback {
    void onComplete();
}
