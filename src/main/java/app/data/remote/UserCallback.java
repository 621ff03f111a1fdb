package app.data.remote;

import com.velverex.data.model.Resource;
import com.velverex.data.model.user.UserPojo;

import m.q.x_2;

public class UserCallback implements y.k<UserPojo> {
    public final x_2 liveData;

    public UserCallback(UserRepository userRepositoryImpl, x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(y.h<UserPojo> call, y.o1<UserPojo> response) {
        UserPojo user = response.b;
        if (user != null) {
            liveData.postValue(Resource.Companion.success(user));
        } else {
            liveData.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void b(y.h<UserPojo> call, Throwable t) {
        liveData.postValue(Resource.Companion.error("", null));
    }
}
