/*
 * Starts audio recording from the upload screen. Without microphone permission it asks for
 * permission; otherwise it opens the recording fragment. The tap is logged in either case.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.velverex.creator.R;
import com.velverex.creator.ui.activities.UploadContentActivity;

import app.misc.AppOpenManager;
import app.ui.content.RecordingFragment;
import app.util.ImageBindingAdapters;

public final class RecordClickListener implements View.OnClickListener {
    public final UploadContentActivity activity;

    public RecordClickListener(UploadContentActivity uploadContentActivity) {
        this.activity = uploadContentActivity;
    }

    @Override
    public final void onClick(View view) {
        UploadContentActivity activity = this.activity;
        // Any result other than 0, PackageManager's granted value, means permission is missing.
        // The record button is then disabled and the request is sent with code 200, which the
        // activity's permission result handler receives.
        if (ActivityCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
            activity.uploadBinding.recordButton.setEnabled(false);
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, 200);
        } else if (ActivityCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
            try {
                activity.uploadBinding.recordButton.setEnabled(true);
                // The fragment goes into uploadContentParentLayout under the tag
                // "ContentRecordFragment" with slide animations. Any exception is printed and
                // swallowed, so the analytics call below still runs.
                ImageBindingAdapters.replaceFragment(activity, RecordingFragment.class, null, "ContentRecordFragment", R.id.uploadContentParentLayout, true,
                        R.anim.slide_in_right, R.anim.slide_out_left);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.analytics.logUploadSource("Upload_StartRecordingClicked", AppOpenManager.getInstance().currentAdType);
    }
}
