/*
 * Upload callbacks that show an upload's state on the audio editing fragment's form. Progress
 * updates the indicator and status text with the current percent. An error hides the action layout
 * and shows an extra text view. Success sets the indicator to 100, shows the uploaded text, and
 * stores the server response body as the content's PDF URL. Each UI callback first checks that the
 * fragment is added and its binding is non-null, because callbacks can arrive after the view is
 * gone.
 */
package app.ui.content;

import android.content.Context;
import android.view.View;

import com.velverex.creator.R;

import app.content.ContentCreationViewModel;
import app.ui.binding.LargeFormBinding;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

public class UploadProgressObserver implements RequestObserverDelegate {
    public final EditAudioFragment fragment;

    public UploadProgressObserver(EditAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        if (fragment.isAdded() && fragment.binding!=null) {
            ((LargeFormBinding) fragment.binding).progressIndicator.setProgressCompat(
                    uploadInfo.getProgressPercent(), true);
            ((LargeFormBinding) fragment.binding).statusText.setText(
                    ((LargeFormBinding) fragment.binding).secondaryInputLayout.getContext().getString(R.string.uploading_n,
                            uploadInfo.getProgressPercent()));
        }
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
        if (fragment.isAdded() && fragment.binding!=null) {
            ((LargeFormBinding) fragment.binding).actionLayout.setVisibility(View.GONE);
            ((LargeFormBinding) fragment.binding).extraTextTwo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Nothing happens on completion itself, since onSuccess and onError handle the outcomes.
     */
    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo) {

    }

    @Override
    public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        if (fragment.isAdded() && fragment.binding!=null) {
            ((LargeFormBinding) fragment.binding).progressIndicator.setProgressCompat(100, true);
            ((LargeFormBinding) fragment.binding).statusText.setText(
                    ((LargeFormBinding) fragment.binding).secondaryInputLayout.getContext().getString(R.string.uploaded));
            ((ContentCreationViewModel) fragment.viewModel).getContent().setPdfUrl(serverResponse.getBodyString());
        }
    }

    /**
     * Results that finish while nothing is observing are not handled here.
     */
    @Override
    public void onCompletedWhileNotObserving() {

    }
}
