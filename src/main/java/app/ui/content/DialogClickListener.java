package app.ui.content;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
    
    public final ConfirmDialogFragment owner;

    public DialogClickListener(ConfirmDialogFragment fragment) { owner = fragment; }

    @Override
    public void onClick(DialogInterface dialogInterface, int buttonId) {
        owner.confirmListener.onConfirm();
    }
}
