package app.ui.content;

import android.content.DialogInterface;

import app.misc.ScreenIntents;

/**
 * Class to handle logOut functionality
 */
public class LogOutDialogListener implements DialogInterface.OnClickListener {

    public final SettingsFragment fragment;

    /**
     * Constructor
     *
     * @param fragment is a fragment which will handle the logOut action
     */
    public LogOutDialogListener(final SettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        dialog.dismiss();
        fragment.settingsViewModel.logout();
        fragment.startActivity(ScreenIntents.loginIntent(fragment.getActivity()));
        fragment.analytics.logSettingsResponse("Settings_LogOutConfirmationResponse", "Yes");
        fragment.dismiss();
    }
}
