/*
 * Click handler that dismisses the CongratulationsDialog it was built with; the click does nothing
 * else.
 */
package app.ui.content;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final CongratulationsDialog sheet;

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }

    public DismissClickListener2(CongratulationsDialog congratulationsDialog) {
        this.sheet = congratulationsDialog;
    }
}
