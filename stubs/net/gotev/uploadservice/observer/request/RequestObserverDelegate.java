// Stand-in for net.gotev uploadservice 4.x: RequestObserverDelegate, the callbacks an observer receives for an
// upload, on the main thread.
package net.gotev.uploadservice.observer.request;

import android.content.Context;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;

public interface RequestObserverDelegate {
    void onProgress(Context context, UploadInfo uploadInfo);

    void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse);

    void onError(Context context, UploadInfo uploadInfo, Throwable exception);

    void onCompleted(Context context, UploadInfo uploadInfo);

    /** The subscribed upload ended while the observer was not registered (its lifecycle was paused). */
    void onCompletedWhileNotObserving();
}
