package app.ui.content;

import android.view.View;

// The invite screen's toolbar icon (back_button): leaves the screen
public final class InviteShareClickListener implements View.OnClickListener {
    public final InviteFragment fragment;

    public InviteShareClickListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
