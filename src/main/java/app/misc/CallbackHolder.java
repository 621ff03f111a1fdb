/*
 * Stores a callback together with a comment repository taken from the application-wide service
 * component; the content id and context fields are left null by the constructor.
 */
package app.misc;

import android.content.Context;

import app.comments.CommentContract;
import app.di.core.ServiceComponent;

import com.velverex.creator.startup.StarterApplication;

public class CallbackHolder {
    public Long contentId;
    public Context context;
    public Callback callback;
    public CommentContract remoteRepository;

    public interface Callback {
    }

    public CallbackHolder(Callback callback) {
        // If the application component is null, the cast passes and the field access below throws
        // NullPointerException.
        ServiceComponent serviceComponent = (ServiceComponent) StarterApplication.appComponent;
        AudioPlayer audioPlayer = serviceComponent.diagnosticsModule.get();
        remoteRepository = serviceComponent.serializerProvider.get();
        this.callback = callback;
    }
}
