package app.ui.content;

import android.view.View;

// Closes the content creation tips sheet.
public final class DismissClickListener4 implements View.OnClickListener {
    public final ContentCreationTipSheet sheet;

    public DismissClickListener4(ContentCreationTipSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
