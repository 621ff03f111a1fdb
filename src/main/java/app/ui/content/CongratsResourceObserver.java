/*
 * Observer for HomeChannelFragment that reacts to a congrats-popup response. On the error status
 * it shows a generic retry toast. On success with a non-empty list, it shows a full-screen
 * CongratulationsDialog built from the first item and then requests that item's sender through the
 * referral repository. ResourceErrorObserver watches the referral result for the fragment's view
 * lifecycle.
 */
package app.ui.content;

import android.app.Activity;
import android.os.Bundle;

import app.data.remote.ReferralRepositoryImpl;
import app.data.remote.ResultCallback2;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.notification.CongratsPopupResponse;
import com.velverex.data.model.notification.CongratsPopupResponseItem;

import java.util.Collection;
import java.util.Objects;

public final class CongratsResourceObserver implements androidx.lifecycle.Observer {
    public final HomeChannelFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeChannelFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        // Other status constants do nothing, and so does a success whose data is null or empty.
        if (ordinal != 0) {
            if (ordinal == 1) {
                app.util.ImageBindingAdapters.showToast(fragment.getActivity(), fragment.getString(R.string.something_went_wrong_Please_try_again));
            }
        } else if (!(resource.getData() == null || com.google.android.gms.common.util.CollectionUtils.isEmpty((Collection) resource.getData()))) {
            // Only the first item is used; any further items in the response are ignored.
            CongratsPopupResponseItem item = ((CongratsPopupResponse) resource.getData()).get(0);
            Activity activity = fragment.getActivity();
            String title = item.getTitle();
            String description = item.getDescription();
            String imageUrl = item.getImageUrl();
            String senderProfileUrl = item.getSenderProfileUrl();
            // The dialog is skipped when the activity is null or finishing. The referral request
            // below runs in either case.
            if (activity != null && !activity.isFinishing()) {
                Bundle bundle = new Bundle();
                bundle.putString("CONGRATS_TITLE", title);
                bundle.putString("CONGRATS_SUB_TITLE", description);
                bundle.putString("CONGRATS_IMAGE", imageUrl);
                bundle.putString("CONGRATS_USER_IMAGE", senderProfileUrl);
                CongratulationsDialog dialog = new CongratulationsDialog();
                // Style 1 is DialogFragment.STYLE_NO_TITLE, combined with the full-screen theme.
                // The four item strings travel in the arguments bundle under the CONGRATS_ keys.
                dialog.setStyle(1, R.style.FullScreenDialog);
                dialog.setArguments(bundle);
                app.util.ImageBindingAdapters.showDialog((androidx.appcompat.app.AppCompatActivity) activity, dialog, bundle, "dialog");
            }
            long senderId = item.getSenderId();
            ReferralRepositoryImpl referralRepositoryImpl = (ReferralRepositoryImpl) fragment.inviteViewModel.followRepository;
            Objects.requireNonNull(referralRepositoryImpl);
            // The live data starts as loading, and ResultCallback2 receives this same object.
            // ResourceErrorObserver watches it only while the fragment's view lifecycle is active.
            final androidx.lifecycle.MutableLiveData mutableLiveData = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.loading(null));
            referralRepositoryImpl.referralApi.getReferral(senderId).enqueue(new ResultCallback2(referralRepositoryImpl, mutableLiveData));
            mutableLiveData.observe(fragment.getViewLifecycleOwner(), new ResourceErrorObserver(fragment));
        }
    }

    public CongratsResourceObserver(HomeChannelFragment homeChannelFragment) {
        this.fragment = homeChannelFragment;
    }
}
