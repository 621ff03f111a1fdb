package app.data.remote;

import com.velverex.data.model.Resource;
import com.velverex.data.model.notification.CongratsPopupResponse;

import m.q.x_2;

public class
CongratsPopupCallback implements y.k<CongratsPopupResponse> {

    public final x_2 liveData;


    public CongratsPopupCallback(ReferralRepositoryImpl referralRepositoryImpl, x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(y.h<CongratsPopupResponse> call, y.o1<CongratsPopupResponse> response) {
        if (response.a()) {
            liveData.postValue(Resource.Companion.success(response.b));
        }
    }

    @Override
    public void b(y.h<CongratsPopupResponse> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
