/*
 * Handles the No answer on the settings logout confirmation: it logs
 * Settings_LogOutConfirmationResponse with No, then dismisses the dialog.
 */
package app.ui.content;

import android.content.DialogInterface;

public final class LogoutCancelListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;

    public LogoutCancelListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.analytics.logSettingsResponse("Settings_LogOutConfirmationResponse", "No");
        dialogInterface.dismiss();
    }
}
