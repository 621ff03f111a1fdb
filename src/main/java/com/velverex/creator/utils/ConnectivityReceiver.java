/*
 * Passes each broadcast it receives to one static, weakly held listener as the result of
 * CountFormatter.isNetworkAvailable. The broadcast is ignored when no listener is set or the
 * listener has been garbage collected.
 */
package com.velverex.creator.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import app.misc.CountFormatter;

public class ConnectivityReceiver extends BroadcastReceiver {

    public static WeakReference<ConnectivityListener> listener;

    public ConnectivityReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent bundle) {
        if(listener!=null && listener.get()!=null) {
            // Any exception from the check or from the listener is printed and swallowed, so
            // onReceive never rethrows.
            try {
                listener.get().onConnectivityChanged(CountFormatter.isNetworkAvailable(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface ConnectivityListener {
        void onConnectivityChanged(Boolean isConnected);
    }

}
