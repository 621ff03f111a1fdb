/*
 * Reads the preferences API out of the application's static component when constructed. That
 * component must already be set and be a ServiceComponent, or the cast fails.
 */
package app.di.core;

import com.velverex.creator.startup.StarterApplication;

import app.analytics.events.AnalyticsTracker;
import app.storage.PreferencesApi;

@SuppressWarnings("ALL")
public class AppComponent {

  public PreferencesApi component;

    public AppComponent() {
    final app.di.core.ServiceComponent component =
        ((ServiceComponent) StarterApplication.appComponent);
    this.component = component.settingsProvider.get();
    AnalyticsTracker analyticsTracker = component.networkStatusProvider.get();
  }
}
