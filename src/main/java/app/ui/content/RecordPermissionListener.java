/*
 * On a tap, starts a recording when RECORD_AUDIO is granted, and otherwise asks for that
 * permission.
 */
package app.ui.content;

import android.view.View;

public final class RecordPermissionListener implements View.OnClickListener {
    public final RecordingFragment fragment;

    public RecordPermissionListener(RecordingFragment lyricsDialogFragment) {
        fragment = lyricsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // A result other than 0 (PERMISSION_GRANTED) requests the permission with request code
        // 201. The answer goes to the activity, and this tap does not record.
        if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.RECORD_AUDIO") != 0) {
            androidx.core.app.ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 201);
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.getActivity(), "android.permission.RECORD_AUDIO") == 0) {
            try {
                // Any exception from startRecording is printed and swallowed.
                fragment.startRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
