package app.data.remote;

import com.velverex.data.model.PollQuizEntries;
import com.velverex.data.model.Resource;

import java.util.List;

import m.q.x_2;

public class PollQuizEntriesFeedCallback implements y.k<List<PollQuizEntries>> {
    public final x_2 liveData;

    public PollQuizEntriesFeedCallback(ApiModule apiModule, x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(y.h<List<PollQuizEntries>> call, y.o1<List<PollQuizEntries>> response) {
        if (response.a()) {
            liveData.postValue(Resource.Companion.success(response.b));
        } else {
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void b(y.h<List<PollQuizEntries>> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
