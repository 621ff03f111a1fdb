package app.data.remote;

import com.velverex.data.model.GigsContentList;
import com.velverex.data.model.Resource;

import m.q.x_2;

public class GigsContentCallback2 implements y.k<GigsContentList> {

    public final x_2 liveData;

    public GigsContentCallback2(ApiModule apiModule, x_2 liveData) {
        this.liveData = liveData;
    }
    @Override
    public void a(y.h<GigsContentList> call, y.o1<GigsContentList> response) {
        if (response.a()) {
            Resource<GigsContentList> resource = Resource.Companion.success(response.b);
            liveData.postValue(resource);
        } else {
            liveData.postValue(Resource.Companion.error("verification Failed ", response.b));
        }
    }

    @Override
    public void b(y.h<GigsContentList> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("verification Failed", null));
    }
}
