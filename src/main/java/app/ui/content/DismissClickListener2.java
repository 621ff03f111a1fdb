package app.ui.content;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final CongratulationsDialog sheet;

    @Override
    public final void onClick(View view) {
        this.sheet.O0(false, false);
    }

    public DismissClickListener2(CongratulationsDialog congratulationsDialog) {
        this.sheet = congratulationsDialog;
    }
}
