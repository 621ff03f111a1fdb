package app.platform.main.ui.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import app.storage.AppConstants;

// The deep link inside a dynamic link the app was opened with becomes the link home opens.
public final class DeepLinkSuccessHandler implements OnSuccessListener<PendingDynamicLinkData> {

    public static final DeepLinkSuccessHandler INSTANCE = new DeepLinkSuccessHandler();

    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        if (data != null && data.getLink() != null) {
            AppConstants.preferencesName = data.getLink().toString();
        }
    }
}
