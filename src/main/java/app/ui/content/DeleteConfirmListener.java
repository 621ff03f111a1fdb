/*
 * Dialog button listener that, on confirmation, sends the gig's current content to the server
 * through the content API with the value 4, then follows the result through the view model's
 * LiveData. Without a network connection it shows a toast instead and hides the progress bar
 * again.
 */
package app.ui.content;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.channel.ChannelPojo;
import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.UploadContentDetail;
import com.velverex.data.model.user.UserPojo;

import app.misc.CountFormatter;
import app.comment.audio.ContentDetailConsumer;
import app.comment.audio.ContentUpdateErrorHandler;
import app.comment.audio.GigsContentViewModel;
import app.data.remote.ContentUploader;
import app.data.remote.GsonHolder;
import app.storage.PreferencesStore;
import app.ui.binding.ListRefreshBinding2;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final GigDetailFragment fragment;

    public DeleteConfirmListener(GigDetailFragment gigDetailFragment) {
        fragment = gigDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((ListRefreshBinding2) fragment.binding).progressBar.setVisibility(View.VISIBLE);
        if (CountFormatter.isNetworkAvailable(fragment.getActivity())) {
            ContentDetail content = fragment.contentDetailParent.getContent();
            // The content is wrapped with the value 4, the same value that is passed as a separate
            // argument to addContent below.
            UploadContentDetail uploadContentDetail = new UploadContentDetail(content, 4);
            GigsContentViewModel gigsContentViewModel = (GigsContentViewModel) fragment.viewModel;
            Integer gigId = fragment.gig.getGigId();
            Long channel = content.getChannel();
            ContentUploader contentUploader = (ContentUploader) gigsContentViewModel.repository;
            UserPojo user = ((PreferencesStore) contentUploader.session).getUser();
            // The channel is attached as a ChannelPojo built from the content's channel id.
            uploadContentDetail.setChannel(new ChannelPojo(channel));
            Log.e("deletedPojo", GsonHolder.GSON.toJson(uploadContentDetail));
            // The request runs on the RxJava io scheduler and delivers its outcome on the Android
            // main thread; a success goes to a ContentDetailConsumer for this view model, and
            // errors go to the shared ContentUpdateErrorHandler.
            contentUploader.api.addContent(user.getTokenID(), user.getUserId(), 4, gigId, uploadContentDetail).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ContentDetailConsumer(gigsContentViewModel), ContentUpdateErrorHandler.instance);
            // The observer is tied to the fragment's view lifecycle, so it stops receiving updates
            // once the view is destroyed.
            gigsContentViewModel.detailLiveData.observe(fragment.getViewLifecycleOwner(), new ContentDeletedObserver(fragment));
            // The dialog closes right away, while the progress bar stays visible in this branch.
            dialogInterface.dismiss();
            return;
        }
        app.util.ImageBindingAdapters.showToast(fragment.getActivity(), fragment.getString(R.string.no_internet));
        ((ListRefreshBinding2) fragment.binding).progressBar.setVisibility(View.GONE);
    }
}
