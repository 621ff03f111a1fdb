package com.ixtelin.androidsdk.plugins.realtimeui;

/**
 * Told when a message whose content is resolved asynchronously (its images are being fetched)
 * has become ready to show.
 */
public interface MessageCallback {
    void onResolved();
}
