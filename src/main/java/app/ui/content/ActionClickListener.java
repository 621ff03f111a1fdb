/*
 * Click listener that asks the owning content list fragment to load its content list again
 * whenever the view is tapped.
 */
package app.ui.content;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    
    public final ContentListFragment3 owner;

    public ActionClickListener(ContentListFragment3 fragment) { owner = fragment; }

    @Override
    public final void onClick(View view) {
        this.owner.loadContentList();
    }
}
