package app.analytics.events;

import android.content.Context;

import app.storage.PreferencesApi;

public final class AnalyticsTrackerFactory implements r.a.a {
    public final r.a.a<Context> contextProvider;
    public final r.a.a<PreferencesApi> trackerProvider;

    public AnalyticsTrackerFactory(r.a.a<Context> contextProvider, r.a.a<PreferencesApi> trackerProvider) {
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        //this is creating a tracker
        return new AnalyticsTracker(contextProvider.get(), trackerProvider.get());
    }
}
