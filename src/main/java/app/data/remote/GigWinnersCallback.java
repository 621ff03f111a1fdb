package app.data.remote;

import com.velverex.data.model.GigWinnerPojo;
import com.velverex.data.model.Resource;

import java.util.List;

import m.q.x_2;

public class GigWinnersCallback implements y.k<List<GigWinnerPojo>> {
    public final x_2 liveData;

    public GigWinnersCallback(ApiModule apiModule, x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(y.h<List<GigWinnerPojo>> call, y.o1<List<GigWinnerPojo>> response) {
        if (response.a()) {
            liveData.postValue(Resource.Companion.success(response.b));
        } else {
            liveData.postValue(Resource.Companion.error("Eror in data", null));
        }
    }

    @Override
    public void b(y.h<List<GigWinnerPojo>> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("Eror in data", null));
    }
}
