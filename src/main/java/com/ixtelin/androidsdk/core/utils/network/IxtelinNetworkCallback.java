package com.ixtelin.androidsdk.core.utils.network;

/**
 * Result of a request made through the SDK's NetworkManager; called on the network thread.
 */
public interface IxtelinNetworkCallback {

    void onComplete(NetworkResponse networkResponse);
}
