/*
 * Click handler that makes the activity hosting an EditAudioFragment run its back-press handling,
 * so the button acts like the system Back key.
 */
package app.ui.content;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final EditAudioFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }

    public BackPressClickListener(EditAudioFragment editAudioFragment) {
        this.fragment = editAudioFragment;
    }
}
