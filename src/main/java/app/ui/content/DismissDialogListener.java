/*
 * Closes whichever dialog had a button pressed, through one shared stateless instance.
 */
package app.ui.content;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The pressed button index is ignored.
        dialogInterface.dismiss();
    }
}
