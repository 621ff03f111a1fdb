package app.data.remote;

import com.velverex.data.model.user.UserPojo;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.network.api.ContentRepository;
import app.network.api.UserApi;
import m.q.x_2;

public class UserRepository implements ContentRepository {

    public UserApi api;
    public PreferencesApi session;

    public UserRepository(PreferencesApi session, UserApi api) {
        this.api = api;
        this.session = session;
    }

    public x_2<UserPojo> getUser(long channelId) {
        x_2<UserPojo> userLiveData = new x_2<>();
        api.findUserById(channelId, ((PreferencesStore)session).getLanguageId()).U(new UserLookupCallback(this, userLiveData));
        return userLiveData;
    }

}
