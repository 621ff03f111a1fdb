/*
 * Counts taps on a settings item and, once enough taps have gone by, opens a password dialog for
 * developer options, unless the stored IS_DEVELOPER flag is already set. The dialog's done button
 * is wired to DeveloperPasswordClickListener.
 */
package app.ui.content;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.storage.PreferencesStore;
import com.velverex.creator.R;

/**
 * Opens the developer options password dialog after repeated taps
 */
public class DeveloperOptionsClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    /**
     * Constructor
     *
     * @param fragment is fragment that handles action
     */
    public DeveloperOptionsClickListener(final
                                         SettingsFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void onClick(final View v) {
        // The count is checked before it is increased, so the tap that finds tapCount at 10 is the
        // first to open the dialog, and every later tap opens it again while the flag stays false.
        if (fragment.tapCount >= 10) {
            // A user already marked IS_DEVELOPER gets no dialog, but the count still goes up.
            if (!((PreferencesStore) fragment.userSession).getBoolean("IS_DEVELOPER")) {
                final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(fragment.getActivity()).create();
                final View view = fragment.getLayoutInflater().inflate(R.layout.custome_alert_dialog_developer_option, null);
                final EditText password = view.findViewById(R.id.password);
                final Button doneButton = view.findViewById(R.id.done_button);
                // The listener gets the fragment, the password field and the dialog, so it can
                // read the entry and close the dialog.
                doneButton.setOnClickListener(new DeveloperPasswordClickListener(fragment, password, dialog));
                dialog.setCancelable(true);
                dialog.setView(view);

                dialog.show();
            }

        }
        fragment.tapCount++;
    }
}
