/*
 * A single shared, stateless dialog button listener whose only action is to dismiss the dialog
 * that was clicked.
 */
package app.live.chat;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
