/*
 * Looks up a user by channel id in the session's current language. getUser starts an asynchronous
 * request and returns a fresh LiveData at once, which the callback fills later. Callers must
 * therefore observe it rather than read its value immediately.
 */
package app.data.remote;

import com.velverex.data.model.user.UserPojo;

import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.network.api.ContentRepository;
import app.network.api.UserApi;
import androidx.lifecycle.MutableLiveData;

public class UserRepository implements ContentRepository {

    public UserApi api;
    public UserApi userApi;
    public PreferencesApi session;

    public UserRepository(PreferencesApi session, UserApi api) {
        this.api = api;
        this.userApi = api;
        this.session = session;
    }

    public MutableLiveData<UserPojo> getUser(long channelId) {
        MutableLiveData<UserPojo> userLiveData = new MutableLiveData<>();
        // The session must be a PreferencesStore, or this cast throws ClassCastException.
        api.findUserById(channelId, ((PreferencesStore)session).getLanguageId()).enqueue(new UserLookupCallback(this, userLiveData));
        return userLiveData;
    }

}
