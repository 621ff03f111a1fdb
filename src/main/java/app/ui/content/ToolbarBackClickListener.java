/*
 * Toolbar click listener that sends a back press to the activity hosting the notifications
 * fragment, whatever view was tapped.
 */
package app.ui.content;

import android.view.View;

public final class ToolbarBackClickListener implements View.OnClickListener {
    
    public final NotificationsFragment owner;

    public ToolbarBackClickListener(NotificationsFragment fragment) { owner = fragment; }

    @Override
    public final void onClick(View view) {
        this.owner.getActivity().onBackPressed();
    }
}
