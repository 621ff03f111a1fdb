/*
 * Click handler that closes whichever dialog it is attached to, shared as one stateless instance.
 */
package app.ui.content;

import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public static final DismissDialogListener2 INSTANCE = new DismissDialogListener2();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Ignores which button was pressed.
        dialog.dismiss();
    }
}
