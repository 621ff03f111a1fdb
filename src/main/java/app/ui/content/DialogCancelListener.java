/*
 * When the dialog is cancelled, for example by the back button or a touch outside, stops the music
 * sheet's download through its helper.
 */
package app.ui.content;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  public final BackgroundMusicSheet sheet;

  public DialogCancelListener(BackgroundMusicSheet backgroundMusicSheet) {
    this.sheet = backgroundMusicSheet;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    this.sheet.downloadHelper.cancel();
  }
}
