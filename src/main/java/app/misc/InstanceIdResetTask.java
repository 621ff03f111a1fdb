/*
 * A stateless Runnable, shared through one static instance, that deletes the Firebase instance ID
 * and records any exception to Crashlytics so the failure does not escape the thread running it.
 */
package app.misc;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

public final class InstanceIdResetTask implements Runnable {

    @Override
    public final void run() {
        Gson jsonParser = CountFormatter.jsonParser;
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static final InstanceIdResetTask instance = new InstanceIdResetTask();
}
