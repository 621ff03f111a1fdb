/*
 * Forwards a click on whichever view it is attached to into the given fragment's refreshContent
 * call, ignoring the clicked view itself.
 */
package app.ui.content;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ContentListFragment4 fragment;

    public ConfirmClickListener(ContentListFragment4 contentListFragment4) {
        fragment = contentListFragment4;
    }

    @Override
    public final void onClick(View view) {
        fragment.refreshContent();
    }
}
