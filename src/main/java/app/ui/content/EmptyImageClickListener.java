package app.ui.content;

import android.view.View;

// The back arrow of the gig screen
public final class EmptyImageClickListener implements View.OnClickListener {
    public final GigDetailFragment fragment;

    public EmptyImageClickListener(GigDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
