/*
 * Dependency-injection Provider that builds a brand-new AnalyticsTracker on every get call, from
 * the current Context and the PreferencesApi supplied by trackerProvider. Nothing is cached, so
 * each call repeats the SDK lookups and the notification channel registration.
 */
package app.analytics.events;

import android.content.Context;

import app.storage.PreferencesApi;
import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Provider<AnalyticsTracker> {
    public final Provider<Context> contextProvider;
    public final Provider<PreferencesApi> trackerProvider;

    public AnalyticsTrackerFactory(Provider<Context> contextProvider, Provider<PreferencesApi> trackerProvider) {
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public AnalyticsTracker get() {
        //this is creating a tracker
        return new AnalyticsTracker(contextProvider.get(), trackerProvider.get());
    }
}
