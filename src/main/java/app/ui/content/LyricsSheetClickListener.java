package app.ui.content;

import android.view.View;

// Closes the lyrics sheet.
public final class LyricsSheetClickListener implements View.OnClickListener {
    public final LyricsSheet sheet;

    public LyricsSheetClickListener(LyricsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
