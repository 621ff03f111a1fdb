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

public final class CongratsResourceObserver implements m.q.y_2 {
    public final HomeChannelFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeChannelFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                n.h.c.m.r.a.r0.i2(fragment.n(), fragment.F(R.string.something_went_wrong_Please_try_again));
            }
        } else if (!(resource.getData() == null || n.h.a.c.x1.m_2.i0((Collection) resource.getData()))) {
            CongratsPopupResponseItem item = ((CongratsPopupResponse) resource.getData()).get(0);
            Activity activity = fragment.n();
            String title = item.getTitle();
            String description = item.getDescription();
            String imageUrl = item.getImageUrl();
            String senderProfileUrl = item.getSenderProfileUrl();
            if (activity != null && !activity.isFinishing()) {
                Bundle bundle = new Bundle();
                bundle.putString("CONGRATS_TITLE", title);
                bundle.putString("CONGRATS_SUB_TITLE", description);
                bundle.putString("CONGRATS_IMAGE", imageUrl);
                bundle.putString("CONGRATS_USER_IMAGE", senderProfileUrl);
                CongratulationsDialog dialog = new CongratulationsDialog();
                dialog.R0(1, R.style.FullScreenDialog);
                dialog.D0(bundle);
                n.h.c.m.r.a.r0.c2((m.b.a.m_2) activity, dialog, bundle, "dialog");
            }
            long senderId = item.getSenderId();
            ReferralRepositoryImpl referralRepositoryImpl = (ReferralRepositoryImpl) fragment.inviteViewModel.referralRepository;
            Objects.requireNonNull(referralRepositoryImpl);
            final m.q.x_2 mutableLiveData = new m.q.x_2<>(Resource.Companion.loading(null));
            referralRepositoryImpl.referralApi.getReferral(senderId).U(new ResultCallback2(referralRepositoryImpl, mutableLiveData));
            mutableLiveData.observe(fragment.H(), new ResourceErrorObserver(fragment));
        }
    }

    public CongratsResourceObserver(HomeChannelFragment homeChannelFragment) {
        this.fragment = homeChannelFragment;
    }
}
