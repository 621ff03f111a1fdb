/*
 * Shared dialog button handler that closes the dialog whichever button was pressed, holding no
 * state of its own.
 */
package app.ui.content;

import android.content.DialogInterface;

public final class DismissClickListener3 implements DialogInterface.OnClickListener {

    public static final DismissClickListener3 INSTANCE = new DismissClickListener3();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = GigDetailFragment.defaultFlag;
        dialogInterface.dismiss();
    }
}
