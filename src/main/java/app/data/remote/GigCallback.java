package app.data.remote;

import com.velverex.data.model.Gig;
import com.velverex.data.model.Resource;

import m.q.x_2;

public class GigCallback implements y.k<Gig> {
    public final x_2 liveData;

    public GigCallback(ApiModule apiModule, x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(y.h<Gig> call, y.o1<Gig> response) {
        if (response.a()) {
            liveData.postValue(Resource.Companion.success(response.b));
        } else {
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void b(y.h<Gig> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
