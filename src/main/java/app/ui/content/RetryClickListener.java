/*
 * Click listener that retries loading by calling refreshContent on the ContentListFragment.
 */
package app.ui.content;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final ContentListFragment fragment;

    public RetryClickListener(ContentListFragment contentListFragment) {
        fragment = contentListFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.refreshContent();
    }
}
