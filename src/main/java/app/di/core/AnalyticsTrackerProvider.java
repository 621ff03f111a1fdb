package app.di.core;

import android.content.Context;

import java.util.Objects;

import app.analytics.events.AnalyticsTracker;
import app.common.CommonModule;
import app.storage.PreferencesApi;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AnalyticsTrackerProvider implements Provider {
    public final CommonModule module;

    public final Provider<Context> contextProvider;

    public final Provider<PreferencesApi> preferencesProvider;

    public AnalyticsTrackerProvider(CommonModule instance, Provider<Context> contextProvider, Provider<PreferencesApi> preferencesProvider) {
        module = instance;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        CommonModule instance = this.module;
        Context context = this.contextProvider.get();
        PreferencesApi preferences = this.preferencesProvider.get();
        Objects.requireNonNull(instance);
        return new AnalyticsTracker(context, preferences);
    }
}
