/*
 * Sends one event built from a prebuilt map to CleverTap (optional), Firebase (always) and the
 * Ixtelin SDK (optional). Entries are copied into a fresh map first, so the "NA" substitution in
 * logToFirebase changes the copy and not the caller's map. run has no try/catch, so any failure
 * reaches the executor.
 */
package app.analytics.events;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MapEventTask implements Runnable {
    public final boolean logToSdk, pushToCleverTap;
    public final String eventName;
    public final AnalyticsTracker tracker;
    public final HashMap properties;

    public MapEventTask(AnalyticsTracker tracker, HashMap properties, boolean logToSdk, boolean pushToCleverTap, String eventName) {
        this.tracker = tracker;
        this.properties = properties;
        this.logToSdk = logToSdk;
        this.pushToCleverTap = pushToCleverTap;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        HashMap map = new HashMap<>();
        Attributes attributes = new Attributes();
        if (properties != null) {
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                if (logToSdk) {
                    // Each key and value is cast to String here, so a non-String entry throws
                    // ClassCastException when logToSdk is true; a null value passes the cast.
                    attributes.putAttribute((String) entry.getKey(), (String) entry.getValue());
                }
                // Keys are cast even when logToSdk is false, so non-String keys also fail.
                map.put((String) entry.getKey(), entry.getValue());
            }
        }
        if (pushToCleverTap) {
            tracker.cleverTap.pushEvent(eventName, map);
        }
        tracker.logToFirebase(eventName, map);
        if (logToSdk) {
            IxtelinSDK.logAppEvent(eventName, attributes);
        }
    }
}
