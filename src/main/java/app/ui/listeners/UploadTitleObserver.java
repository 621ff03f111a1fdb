/*
 * Switches the upload screen between the audio picker and the selected-audio layout, depending on
 * whether the emitted title has text.
 */
package app.ui.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.UploadContentActivity;

public final class UploadTitleObserver implements Observer {
    public final UploadContentActivity activity;

    public UploadTitleObserver(UploadContentActivity uploadContentActivity) {
        this.activity = uploadContentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        UploadContentActivity activity = this.activity;
        String str = (String) obj;
        // A null or empty title shows the picker and removes the selected layout (GONE); any text
        // does the reverse.
        if (TextUtils.isEmpty(str)) {
            activity.uploadBinding.audioSelectedLayout.setVisibility(8);
            activity.uploadBinding.audioPickerLayout.setVisibility(0);
        } else {
            activity.uploadBinding.audioSelectedLayout.setVisibility(0);
            activity.uploadBinding.audioPickerLayout.setVisibility(8);
        }
    }
}
