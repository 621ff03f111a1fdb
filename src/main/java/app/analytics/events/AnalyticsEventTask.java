/*
 * Builds one analytics event from the parallel keys/values arrays and sends it to CleverTap,
 * Firebase and the Ixtelin SDK on whatever thread runs it, typically the background executor used
 * by AnalyticsTracker.logAsyncEvent. All inputs are fixed at construction, and run reads them
 * once.
 */
package app.analytics.events;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;

import java.util.HashMap;

public final class AnalyticsEventTask implements Runnable {

    public final String[] keys, values;
    public final boolean logToSdk, collectLocal, pushToCleverTap;
    public final String eventName;
    public final AnalyticsTracker tracker;

    /**
     * The arrays are stored as given, not copied, so a caller that changes them before the task
     * runs changes the event that is sent.
     */
    public AnalyticsEventTask(AnalyticsTracker tracker, String[] keys, String[] values, boolean logToSdk, boolean collectLocal,
                              boolean pushToCleverTap, String eventName) {
        this.tracker = tracker;
        this.keys = keys;
        this.values = values;
        this.logToSdk = logToSdk;
        this.collectLocal = collectLocal;
        this.pushToCleverTap = pushToCleverTap;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        HashMap<String, Object> properties = new HashMap<>();
        // filled but never read
        HashMap localProperties = new HashMap<>();
        Attributes attributes = new Attributes();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                // keys and values are read by the same index, so values must be at least as long
                // as keys; run has no try/catch, so an ArrayIndexOutOfBoundsException or a sink
                // failure escapes to the executor.
                properties.put(keys[i], values[i]);
                if (logToSdk) {
                    attributes.putAttribute(keys[i], values[i]);
                }
                if (collectLocal) {
                    localProperties.put(keys[i], values[i]);
                }
            }
        }
        if (pushToCleverTap) {
            tracker.cleverTap.pushEvent(eventName, properties);
        }
        // Firebase receives the event whatever the flags are; logToFirebase skips it only for a
        // null or empty name.
        tracker.logToFirebase(eventName, properties);
        if (logToSdk) {
            IxtelinSDK.logAppEvent(eventName, attributes);
        }
    }
}
