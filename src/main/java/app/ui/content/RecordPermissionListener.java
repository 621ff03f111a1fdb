package app.ui.content;

import android.view.View;

public final class RecordPermissionListener implements View.OnClickListener {
    public final LyricsDialogFragment fragment;

    public RecordPermissionListener(LyricsDialogFragment lyricsDialogFragment) {
        fragment = lyricsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (m.h.a.d.a(fragment.getActivity(), "android.permission.RECORD_AUDIO") != 0) {
            m.h.a.d.e(fragment.getActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 201);
        } else if (m.h.a.d.a(fragment.getActivity(), "android.permission.RECORD_AUDIO") == 0) {
            try {
                fragment.startRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
