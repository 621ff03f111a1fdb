/*
 * Runs the background music sheet's download helper when the dialog button it is attached to is
 * pressed; it does not dismiss the dialog itself.
 */
package app.ui.content;

import android.content.DialogInterface;

public class DialogOkListener2 implements DialogInterface.OnClickListener {
    public final BackgroundMusicSheet sheet;

    public DialogOkListener2(BackgroundMusicSheet backgroundMusicSheet) {
        this.sheet = backgroundMusicSheet;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.sheet.downloadHelper.execute();
    }
}
