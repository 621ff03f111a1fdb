/*
 * Handles the add-image tap on the upload screen: with a network connection it launches the
 * cropper, otherwise it shows a no-internet toast, and in both cases it logs an analytics event.
 */
package app.ui.content;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.velverex.creator.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.misc.AppOpenManager;
import app.misc.CountFormatter;

public final class ImagePickClickListener2 implements View.OnClickListener {

    public final UploadNextStepFragment fragment;

    public ImagePickClickListener2(UploadNextStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (CountFormatter.isNetworkAvailable(this.fragment.getContext())) {
            // The cropper shows guidelines, forces a square 1:1 crop, asks for a 700 by 700 result
            // and saves it as WEBP at quality 80; passing the fragment routes the result back to
            // it.
            com.theartofdev.edmodo.cropper.CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setOutputCompressFormat(Bitmap.CompressFormat.WEBP).setOutputCompressQuality(80)
                    .setRequestedSize(700, 700).setAspectRatio(1, 1).start(this.fragment.getContext(), this.fragment);
        } else {
            Toast.makeText(this.fragment.getContext(), R.string.you_are_not_connected_to_internet, Toast.LENGTH_SHORT).show();
        }
        // Logged even when offline, so the event counts taps rather than launches.
        UploadNextStepFragment uploadNextStepFragment = this.fragment;
        uploadNextStepFragment.analytics.logUploadSource("AddContentImageClicked", AppOpenManager.getInstance().currentAdType);
    }
}
