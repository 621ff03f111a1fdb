/*
 * Reloads ContentListFragment2's list when the view is clicked.
 */
package app.ui.content;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
   public final ContentListFragment2 presenter;

   public RefreshClickListener(ContentListFragment2 presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      presenter.refreshContent();
   }
}
