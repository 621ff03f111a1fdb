package app.ui.content;

import android.content.Context;
import android.view.View;

import app.comment.audio.CourseEditViewModel;
import app.ui.binding.ListScreenBinding3;
import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

public class UploadProgressDelegate implements RequestObserverDelegate {

    public final CoursePublishFragment fragment;

    /**
     * @param coursePublishFragment course publish fragment whose views are updated
     */
    public UploadProgressDelegate(CoursePublishFragment coursePublishFragment) {
        this.fragment = coursePublishFragment;
    }

    /**
     * Shows the progress bar while the upload runs.
     *
     * @param context    context
     * @param uploadInfo uploadInfo containing current upload details
     */
    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        if (fragment.isAdded() && fragment.binding != null) ((ListScreenBinding3) fragment.binding).progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the uploaded image URL returned by the server and updates the views.
     *
     * @param context        context
     * @param uploadInfo     uploadInfo containing current upload details
     * @param serverResponse serverResponse containing HTTP stuff too
     */
    @Override
    public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        if (fragment.isAdded() && fragment.binding != null) {
            String imageUrl = serverResponse.getBodyString();
            ((CourseEditViewModel) fragment.viewModel).imageUrl.setValue(imageUrl);
            ((ListScreenBinding3) fragment.binding).progressBar.setVisibility(View.GONE);
            ((ListScreenBinding3) fragment.binding).emptyText.setVisibility(View.INVISIBLE);
            ((ListScreenBinding3) fragment.binding).titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the progress bar if an error occurs.
     *
     * @param context    context
     * @param uploadInfo uploadInfo containing current upload details
     * @param exception  Throwable containing the related exception
     */
    @Override
    public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
        if (fragment.isAdded() && fragment.binding != null) ((ListScreenBinding3) fragment.binding).progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo) {

    }

    @Override
    public void onCompletedWhileNotObserving() {
    }
}
