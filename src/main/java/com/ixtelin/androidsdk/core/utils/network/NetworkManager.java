/*
 * Runs HTTP requests on one background thread. initialize stores the ConnectivityManager and
 * starts a HandlerThread, and each async method wraps a new HttpRequest call in a Runnable that
 * postToWorker queues on that thread's Handler. Because there is a single worker, requests run one
 * at a time in the order they were posted. Exceptions thrown while a request runs are logged
 * instead of escaping. initialize must run before any post method, since workerHandler is null
 * until then.
 */
package com.ixtelin.androidsdk.core.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;

import com.ixtelin.androidsdk.core.SDKController;

import java.util.HashMap;

public class NetworkManager {
    private Handler workerHandler;
    private ConnectivityManager connectivityManager = null;

    public void initialize(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        HandlerThread handlerThread = new HandlerThread("Network");
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Returns false in three cases: initialize has not run, there is no active network, or the
     * active network is not connected.
     */
    public boolean isNetworkAvailable() {
        boolean status = false;
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                status = true;
            }
        }
        return status;
    }

    public void postAsync(final String url, final String payload, final IxtelinNetworkCallback callback) {
        postToWorker(new Runnable() {
            public void run() {
                new HttpRequest(callback).execute("POST", url, payload);
            }
        });
    }

    /**
     * Runnables queued through post carry a what of 0, so removing what 0 drops requests still
     * waiting on the worker; a request already running is not stopped. The catch also covers a
     * call made before initialize, when workerHandler is still null.
     */
    public void cancelPending() {
        try {
            workerHandler.removeMessages(0);
            workerHandler.removeMessages(-1);
        } catch (Exception e) {
            SDKController.getInstance().logException("cARF", e);
        }
    }

    public void uploadBytesAsync(final String url, final byte[] bytes, final HashMap<String, String> headers, final String contentType, final IxtelinNetworkCallback callback) {
        postToWorker(new Runnable() {
            public void run() {
                new HttpRequest(callback).upload(url, bytes, headers, contentType);
            }
        });
    }

    public void postCompressedAsync(final String url, final String payload, final IxtelinNetworkCallback callback) {
        postToWorker(new Runnable() {
            public void run() {
                new HttpRequest(callback).executeCompressed(true, "POST", url, payload);
            }
        });
    }

    public void getAsync(final String url, final IxtelinNetworkCallback callback)
    {
        postToWorker(new Runnable()
        {
            public void run()
            {
                new HttpRequest(callback).execute("GET",url,null);
            }
        });
    }

    /**
     * Wrapping keeps an exception from one request out of the Looper, where it would end the
     * worker thread and strand every later request.
     */
    private void postToWorker(final Runnable runnable) {
        Runnable r = new Runnable() {
            public void run() {
                try {
                    runnable.run();
                } catch (Exception e) {
                    SDKController.getInstance().logException("ncF", e);
                }
            }
        };
        workerHandler.post(r);
    }
}
