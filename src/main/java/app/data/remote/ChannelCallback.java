/*
 * Handles a call that returns ChannelDetails by updating the stored session before publishing. On
 * a 2xx reply it may cache the channel, marks the stored user as having a channel, then posts
 * success with the body. Failures post error with null data and leave the session untouched.
 */
package app.data.remote;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.channel.ChannelDetails;
import com.velverex.data.model.user.UserPojo;

import app.storage.PreferencesStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelCallback implements Callback<ChannelDetails> {

    /**
     * Every access casts session.session to PreferencesStore, so the injected PreferencesApi must
     * be a PreferencesStore or onResponse throws ClassCastException.
     */
    public final AuthRepository session;
    public final MutableLiveData result;

    public ChannelCallback(AuthRepository authRepository, MutableLiveData result) {
        session = authRepository;
        this.result = result;
    }

    @Override
    public void onResponse(Call<ChannelDetails> call, Response<ChannelDetails> response) {
        if (response.isSuccessful()) {
            // The stored details are overwritten only when none exist or their category name is
            // null or empty. Otherwise the cached copy is kept, and only the posted value carries
            // the new body.
            if (((PreferencesStore) session.session).getChannelDetails() == null || TextUtils.isEmpty(((PreferencesStore) session.session).getChannelDetails().getCategoryName())) {
                ((PreferencesStore) session.session).saveChannelDetails(response.body());
            }
            // The user is read, changed and written back, so the hasChannel flag persists. The
            // result is posted after the save, so observers see the session already updated.
            UserPojo user = ((PreferencesStore) session.session).getUser();
            user.setHasChannel(true);
            ((PreferencesStore) session.session).saveUser(user);
            result.postValue(Resource.Companion.success(response.body()));
        } else {
            result.postValue(Resource.Companion.error("", null));
        }
    }

    @Override
    public void onFailure(Call<ChannelDetails> call, Throwable t) {
        result.postValue(Resource.Companion.error("", null));
    }
}
