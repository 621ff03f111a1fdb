/*
 * When a row's send-congrats button is tapped, it requests a congratulation for the invitee at
 * that position through the referral API. It observes the result with SendResultObserver, which is
 * given the position and the adapter.
 */
package app.ui.content;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.velverex.creator.R;
import com.velverex.data.model.Resource;

import app.comment.audio.FollowViewModel;
import app.data.remote.ReferralRepositoryImpl;
import app.data.remote.ResponseCallback;

import java.util.Objects;

public final class SendCongratsClickListener implements OnItemChildClickListener {
   public final InviteStatusFragment presenter;

   public SendCongratsClickListener(InviteStatusFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      InviteStatusFragment fragment = presenter;
      Objects.requireNonNull(fragment);
      // Taps on other child views are ignored.
      if (view.getId() == R.id.btn_send_congrats) {
         FollowViewModel viewModel = (FollowViewModel) fragment.viewModel;
         // position indexes fragment.invitees, so that list must stay in the same order as the
         // adapter's rows.
         long userId = fragment.invitees.get(position).recieverId;
         ReferralRepositoryImpl repository = (ReferralRepositoryImpl) viewModel.followRepository;
         Objects.requireNonNull(repository);
         // Starts as loading, so the observer sees loading before the response.
         MutableLiveData liveData = new MutableLiveData<>(Resource.Companion.loading(null));
         repository.referralApi.sendCongratulations(userId).enqueue(new ResponseCallback(repository, liveData));
         // Observing with the view lifecycle owner stops delivery once the view is destroyed.
         liveData.observe(fragment.getViewLifecycleOwner(), new SendResultObserver(fragment, position, adapter));
      }
   }
}
