/*
 * Turns the withdraw request status into UI changes on WithdrawFragment. Loading shows the
 * progress dialog and disables the withdraw button. An error hides the dialog, shows the server
 * message or a fallback string, and enables the button again. Success hides the dialog, opens the
 * success sheet and reloads the stored user.
 */
package app.ui.content;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import app.comment.audio.PaymentViewModel;
import app.data.remote.UserRepository;
import app.storage.PreferencesStore;
import app.ui.binding.LoadingListBinding;

public final class WithdrawStatusObserver implements androidx.lifecycle.Observer {
    public final WithdrawFragment fragment;

    @Override
    public final void onChanged(Object value) {
        WithdrawFragment fragment = this.fragment;
        Resource resource = (Resource) value;
        switch (resource.getStatus()) {
            case LOADING:
                fragment.showProgress();
                ((LoadingListBinding) fragment.binding).retryButton.setEnabled(false);
                break;
            case ERROR:
                fragment.hideProgress();
                if (!TextUtils.isEmpty(resource.getMessage())) {
                    fragment.showMessage(resource.getMessage());
                } else {
                    fragment.showMessageRes(R.string.error_withdrawing_amount_from_wallet);
                }

                ((LoadingListBinding) fragment.binding).retryButton.setEnabled(true);
                break;
            // The withdraw button stays disabled after a success.
            case SUCCESS:
                fragment.hideProgress();
                app.util.ImageBindingAdapters.showBottomSheet(fragment.getActivity(), new WithdrawSuccessBottomSheet());
                PaymentViewModel viewModel = (PaymentViewModel) fragment.viewModel;
                UserPojo user = ((PreferencesStore) viewModel.userSession).getUser();
                LiveData userData;
                // With a stored user, fresh data is fetched by user id from the view model's
                // content repository, cast to UserRepository. Without one, a LiveData holding null
                // is observed instead, so UserCampaignObserver runs in both cases.
                if (user != null) {
                    long userId = user.getUserId();
                    userData = ((UserRepository) viewModel.contentRepository).getUser(userId);
                } else {
                    userData = new androidx.lifecycle.MutableLiveData<>(null);
                }
                userData.observe(fragment.getViewLifecycleOwner(), new UserCampaignObserver(fragment));
        }

    }

    public WithdrawStatusObserver(WithdrawFragment fragment) {
        this.fragment = fragment;
    }
}
