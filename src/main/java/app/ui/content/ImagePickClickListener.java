/*
 * On click, opens an image cropper for the content being edited when the network is available, and
 * otherwise shows a short no-connection toast.
 */
package app.ui.content;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.velverex.creator.R;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImage;
import app.misc.AppOpenManager;
import app.misc.CountFormatter;

public final class ImagePickClickListener implements View.OnClickListener {
    public final EditAudioFragment fragment;

    public ImagePickClickListener(EditAudioFragment editAudioFragment) {
        this.fragment = editAudioFragment;
    }

    @Override
    public final void onClick(View view) {
        EditAudioFragment editAudioFragment = this.fragment;
        if (CountFormatter.isNetworkAvailable(editAudioFragment.context)) {
            // The cropper shows guidelines, locks a 1:1 aspect ratio, requests a 700 by 700 result
            // and saves it as WEBP at quality 80. Passing the fragment to start makes the crop
            // result return to that fragment.
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setOutputCompressFormat(Bitmap.CompressFormat.WEBP).setOutputCompressQuality(80)
                    .setRequestedSize(700, 700).setAspectRatio(1, 1).start(editAudioFragment.context, editAudioFragment);
        } else {
            Toast.makeText(editAudioFragment.context, R.string.you_are_not_connected_to_internet, 0).show();
        }
        // The AddContentImageClicked event is logged on every click, whether or not the cropper
        // opened.
        editAudioFragment.analytics.logUploadSource("AddContentImageClicked", AppOpenManager.getInstance().currentAdType);
    }
}
