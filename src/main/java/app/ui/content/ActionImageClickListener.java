package app.ui.content;

import android.view.View;

// The editor's back arrow: the activity decides whether to ask about keeping a draft.
public final class ActionImageClickListener implements View.OnClickListener {
    public final EditAudioFragment fragment;

    public ActionImageClickListener(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
