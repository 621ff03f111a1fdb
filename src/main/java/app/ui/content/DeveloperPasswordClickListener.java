/*
 * Checks text typed into a dialog against the string provider's developer_password value. On a
 * match it stores the IS_DEVELOPER flag in preferences and closes the dialog. Otherwise it shows
 * an incorrect-password toast and leaves the dialog open, so the user can try again.
 */
package app.ui.content;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.storage.PreferencesStore;

public final class DeveloperPasswordClickListener implements View.OnClickListener {
    
    public final SettingsFragment owner;
    public final EditText input;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DeveloperPasswordClickListener(SettingsFragment fragment, EditText inputField, androidx.appcompat.app.AlertDialog dialog) {
        owner = fragment;
        input = inputField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.owner;
        EditText inputField = this.input;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;

        // An empty or missing stored password always counts as a mismatch, so no input, including
        // an empty one, can succeed then.
        if (TextUtils.isEmpty(settingsFragment.stringProvider.getString("developer_password")) || !inputField.getText().toString().equals(settingsFragment.stringProvider.getString("developer_password"))) {
            if (settingsFragment.getActivity() != null) {
                app.util.ImageBindingAdapters.showToast(settingsFragment.getActivity(), "Password incorrect");
            }
        } else {
            // Only the toast depends on the fragment still having an activity; the flag is stored
            // and the dialog dismissed either way.
            if (settingsFragment.getActivity() != null) {
                app.util.ImageBindingAdapters.showToast(settingsFragment.getActivity(), "You are now Developer");
            }
            ((PreferencesStore) settingsFragment.userSession).putBoolean("IS_DEVELOPER", true);
            dialog.dismiss();
        }
    }
}
