/*
 * Dialog button listener that cancels the effects fragment's download helper, whichever button it
 * is attached to, since the button id is ignored.
 */
package app.ui.content;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
    
    public final EffectsFragment owner;

    public DialogClickListener(EffectsFragment fragment) { owner = fragment; }

    @Override
    public void onClick(DialogInterface dialogInterface, int buttonId) {
        owner.downloadHelper.cancel();
    }
}
