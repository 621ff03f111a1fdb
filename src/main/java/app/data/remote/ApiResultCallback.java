package app.data.remote;

import com.velverex.data.model.Resource;

import app.invitee.model.CardBase;
import m.q.x_2;

public class ApiResultCallback implements y.k<CardBase> {

    public final x_2 liveData;


    public ApiResultCallback(ReferralRepositoryImpl referralRepositoryImpl, x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(y.h<CardBase> call, y.o1<CardBase> response) {
        if (response.a()) {
            liveData.postValue(Resource.Companion.success(response.b));
        }
    }

    @Override
    public void b(y.h<CardBase> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
