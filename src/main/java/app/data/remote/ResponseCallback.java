package app.data.remote;

import com.velverex.data.model.Resource;

import m.q.x_2;

public class ResponseCallback implements y.k<v.p1> {

    public final x_2 liveData;


    public ResponseCallback(ReferralRepositoryImpl referralRepositoryImpl, x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(y.h<v.p1> call, y.o1<v.p1> response) {
        if (response.a()) {
            liveData.postValue(Resource.Companion.success(response.b));
        }
    }

    @Override
    public void b(y.h<v.p1> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
