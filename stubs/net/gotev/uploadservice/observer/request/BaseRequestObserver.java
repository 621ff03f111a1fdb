// Stand-in for net.gotev uploadservice 4.x: BaseRequestObserver, an observer that receives the events of
// uploads while registered. UploadService calls the dispatch methods on the main thread.
package net.gotev.uploadservice.observer.request;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;

public abstract class BaseRequestObserver {
    private static final List<BaseRequestObserver> registered = new CopyOnWriteArrayList<>();

    protected final Context context;
    protected final RequestObserverDelegate delegate;

    protected BaseRequestObserver(Context context, RequestObserverDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    public void register() {
        if (!registered.contains(this)) registered.add(this);
    }

    public void unregister() {
        registered.remove(this);
    }

    static void endEarlierApplications(GlobalRequestObserver observer) {
        for (BaseRequestObserver other : registered) {
            if (other instanceof GlobalRequestObserver && other.context != observer.context) registered.remove(other);
        }
    }

    protected boolean shouldAcceptEventsFrom(UploadInfo uploadInfo) {
        return true;
    }

    protected void onCompletedDelivered(UploadInfo uploadInfo) {
    }

    public static void dispatchProgress(UploadInfo info) {
        for (BaseRequestObserver observer : registered) {
            if (observer.shouldAcceptEventsFrom(info)) observer.delegate.onProgress(observer.context, info);
        }
    }

    public static void dispatchSuccess(UploadInfo info, ServerResponse response) {
        for (BaseRequestObserver observer : registered) {
            if (observer.shouldAcceptEventsFrom(info)) observer.delegate.onSuccess(observer.context, info, response);
        }
    }

    public static void dispatchError(UploadInfo info, Throwable error) {
        for (BaseRequestObserver observer : registered) {
            if (observer.shouldAcceptEventsFrom(info)) observer.delegate.onError(observer.context, info, error);
        }
    }

    public static void dispatchCompleted(UploadInfo info) {
        for (BaseRequestObserver observer : registered) {
            if (observer.shouldAcceptEventsFrom(info)) {
                observer.delegate.onCompleted(observer.context, info);
                observer.onCompletedDelivered(info);
            }
        }
    }
}
