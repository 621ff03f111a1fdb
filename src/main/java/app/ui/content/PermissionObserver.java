/*
 * Observes a Boolean for the settings fragment; on true it starts the login screen and then closes
 * the current screen.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

public final class PermissionObserver implements Observer {
  public final SettingsFragment fragment;

  public PermissionObserver(SettingsFragment settingsFragment) {
    this.fragment = settingsFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    SettingsFragment fragment = this.fragment;
    Boolean value = (Boolean) obj;
    // A false value leaves the screen as it is.
    if (value) {
      fragment.startActivity(app.misc.ScreenIntents.loginIntent(fragment.getActivity()));
      fragment.closeScreen();
    }
  }
}
