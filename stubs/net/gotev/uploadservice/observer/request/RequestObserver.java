// Stand-in for net.gotev uploadservice 4.x: RequestObserver, an observer tied to a lifecycle: registered while
// the owner is resumed, gone when it is destroyed. Once subscribed to a request it receives only that upload's
// events, and onCompletedWhileNotObserving if the upload ended while the owner was paused.
package net.gotev.uploadservice.observer.request;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import net.gotev.uploadservice.UploadRequest;
import net.gotev.uploadservice.UploadService;
import net.gotev.uploadservice.data.UploadInfo;

public class RequestObserver extends BaseRequestObserver implements LifecycleEventObserver {
    private String subscribedUploadId;
    private boolean completedDelivered;

    public RequestObserver(Context context, LifecycleOwner lifecycleOwner, RequestObserverDelegate delegate) {
        super(context, delegate);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /** Starts the request and follows only its events. */
    public void subscribe(UploadRequest<?> request) {
        completedDelivered = false;
        subscribedUploadId = request.startUpload();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            register();
            // Fires once at most, never after a delivered onCompleted; the library fires it on
            // every resume after the upload ends.
            if (subscribedUploadId != null && !completedDelivered
                    && !UploadService.getTaskList().contains(subscribedUploadId)) {
                completedDelivered = true;
                delegate.onCompletedWhileNotObserving();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            unregister();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            unregister();
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected boolean shouldAcceptEventsFrom(UploadInfo uploadInfo) {
        return subscribedUploadId == null || subscribedUploadId.equals(uploadInfo.getUploadId());
    }

    @Override
    protected void onCompletedDelivered(UploadInfo uploadInfo) {
        if (uploadInfo.getUploadId().equals(subscribedUploadId)) completedDelivered = true;
    }
}
