/*
 * Handles the cross button: closes the winner sheet, then logs the dismissal with the winner's
 * headline and "cross_button" as the source.
 */
package app.ui.content;

import android.view.View;

public final class CrossClickListener implements View.OnClickListener {
   public final GigWinnerSheet sheet;

   public CrossClickListener(GigWinnerSheet sheet) {
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      GigWinnerSheet winnerSheet = this.sheet;
      winnerSheet.dismiss();
      winnerSheet.analytics.logPopupDismissed("GigWinnerBottomSheet", winnerSheet.winner.getTextHead(), "cross_button");
   }
}
