/*
 * Click handler that closes InviteFragment's screen by popping the top entry off the host
 * activity's support fragment back stack.
 */
package app.ui.content;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final InviteFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().getSupportFragmentManager().popBackStack();
    }

    public CloseClickListener(InviteFragment inviteFragment) {
        this.fragment = inviteFragment;
    }
}
