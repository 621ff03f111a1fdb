/*
 * Publishes a content-details list to the caller's LiveData and, on a qualifying success, records
 * in the session preferences that content exists. The cache key decides whether the preference may
 * be written, and the session object reached through AuthRepository must be a PreferencesStore, or
 * the cast fails.
 */
package app.data.remote;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import app.storage.PreferencesStore;
import com.velverex.data.model.Resource;
import com.velverex.data.model.content.ContentDetailParent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class ContentDetailsListCallback implements Callback<List<ContentDetailParent>> {

    public final AuthRepository authRepository;
    public final MutableLiveData liveData;
    /**
     * May be null or empty; either one marks the call as eligible to set the uploaded-content
     * flag.
     */
    public final String cacheKey;

    public ContentDetailsListCallback(final AuthRepository authRepository, MutableLiveData liveData, String cacheKey) {
        this.authRepository = authRepository;
        this.liveData = liveData;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResponse(Call<List<ContentDetailParent>> call, Response<List<ContentDetailParent>> response) {
        if (response.isSuccessful()) {
            // Success is posted before the preference write, so observers may react before the
            // flag is stored.
            liveData.postValue(Resource.Companion.success(response.body()));
            // The flag is set only when the key is empty or null and the list has at least one
            // item: cacheKey null with 3 items sets it, while cacheKey "x" or an empty list leaves
            // the stored value alone. Nothing here ever sets it back to false.
            if (TextUtils.isEmpty(cacheKey) && response.body() != null && response.body().size() >= 1) {
                ((PreferencesStore) authRepository.session).putBoolean("has_any_content_uploaded", true);
            }
        } else {
            // A non-2xx reply posts an error and never touches the preference.
            liveData.postValue(Resource.Companion.<List<ContentDetailParent>>error("Error loading data", null));
        }
    }

    @Override
    public void onFailure(Call<List<ContentDetailParent>> call, Throwable t) {
        liveData.postValue(Resource.Companion.<List<ContentDetailParent>>error("Error loading data", null));
    }
}
