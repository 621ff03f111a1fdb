/*
 * Dialog button handler that does nothing but dismiss the dialog it belongs to.
 */
package app.ui.content;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * It holds no state, so one shared instance serves every dialog that uses it.
     */
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = CreateFirstChannelFragment.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
