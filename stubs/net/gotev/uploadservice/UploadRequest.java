// Stand-in for net.gotev uploadservice 4.x: UploadRequest, the base of every upload request (id, retries,
// notification, start, subscribe). startUpload() hands the request to UploadService, which runs it on a
// background thread and reports to the observers on the main looper.
package net.gotev.uploadservice;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

import kotlin.jvm.functions.Function2;
import net.gotev.uploadservice.data.UploadNotificationConfig;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserver;

public abstract class UploadRequest<B extends UploadRequest<B>> {
    protected final Context context;
    protected final String serverUrl;
    String uploadId;
    int maxRetries = 3;
    Function2<? super Context, ? super String, UploadNotificationConfig> notificationConfig;

    public UploadRequest(Context context, String serverUrl) {
        if (serverUrl == null || serverUrl.trim().isEmpty()) {
            throw new IllegalArgumentException("Server URL cannot be empty");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.serverUrl = serverUrl;
    }

    @SuppressWarnings("unchecked")
    protected final B self() {
        return (B) this;
    }

    public B setUploadID(String uploadID) {
        this.uploadId = uploadID;
        return self();
    }

    public B setMaxRetries(int maxRetries) {
        this.maxRetries = Math.max(0, maxRetries);
        return self();
    }

    /** The factory is called with (context, uploadId) when the upload starts. */
    public B setNotificationConfig(Function2<? super Context, ? super String, UploadNotificationConfig> config) {
        this.notificationConfig = config;
        return self();
    }

    /** Starts the upload in the background and returns its upload id. */
    public String startUpload() {
        if (uploadId == null || uploadId.isEmpty()) uploadId = UUID.randomUUID().toString();
        UploadService.start(this);
        return uploadId;
    }

    /** Starts the upload and has the observer receive its events. */
    public RequestObserver subscribe(RequestObserver observer) {
        observer.subscribe(this);
        return observer;
    }

    /** Sends the request once; called on the upload thread. */
    abstract ServerResponse upload(UploadService.Task task) throws IOException;
}
