package app.ui.content;

import android.view.View;

// The cross of the non-winner sheet: closes it
public final class CrossButtonClickListener implements View.OnClickListener {
   public final GigNonWinnerSheet sheet;

   public CrossButtonClickListener(GigNonWinnerSheet sheet) {
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      GigNonWinnerSheet nonWinnerSheet = this.sheet;
      nonWinnerSheet.dismiss();
      nonWinnerSheet.analytics.logPopupDismissed("GigNonWinnerBottomSheet", nonWinnerSheet.winner.getTextHead(), "cross_button");
   }
}
