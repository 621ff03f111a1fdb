package app.platform.main.ui.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DeepLinkFailureHandler implements OnFailureListener {

    public static final DeepLinkFailureHandler INSTANCE = new DeepLinkFailureHandler();

    @Override
    public void onFailure(@NonNull Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
