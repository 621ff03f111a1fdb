package app.ui.content;

import app.comments2.Callback;

public final class ContentDetailCallback implements Callback {
    public final ContentActionBottomSheet sheet;

    public ContentDetailCallback(final ContentActionBottomSheet pContentBottomSheet) {
        this.sheet = pContentBottomSheet;
    }

    @Override
    public final void onResult(final Object o) {
        n.h.a.f.f.j sheet = this.sheet;
        sheet.N0();
    }
}
