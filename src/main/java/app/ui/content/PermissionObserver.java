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
    if (value) {
      fragment.L0(n.h.c.m.r.a.r0.U0(fragment.n()));
      fragment.closeScreen();
    }
  }
}
