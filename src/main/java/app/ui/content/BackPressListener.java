/*
 * Click listener that treats a tap on its view as a system back press in the host activity of a
 * GigDetailFragment.
 */
package app.ui.content;

import android.view.View;

public final class BackPressListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    public BackPressListener(GigDetailFragment gigDetailFragment) {
        fragment = gigDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
