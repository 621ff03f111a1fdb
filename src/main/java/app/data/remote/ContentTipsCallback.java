package app.data.remote;

import com.velverex.data.model.ContentCreationTipsPojo;
import com.velverex.data.model.Resource;

import m.q.x_2;

public class ContentTipsCallback implements y.k<ContentCreationTipsPojo> {
    public final x_2 liveData;

    public ContentTipsCallback(ApiModule apiModule, x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(y.h<ContentCreationTipsPojo> call, y.o1<ContentCreationTipsPojo> response) {
        if (response.a()) {
            liveData.postValue(Resource.Companion.success(response.b));
        } else {
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void b(y.h<ContentCreationTipsPojo> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
