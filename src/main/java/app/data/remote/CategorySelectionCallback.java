/*
 * Delivers the result of a category-selection request, a list of CategorySelectionPojoV2, to the
 * caller's LiveData as a Resource. A finished call posts one value: success from onResponse, or an
 * error from either a bad status or onFailure.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;
import com.velverex.data.model.CategorySelectionPojoV2;
import com.velverex.data.model.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class CategorySelectionCallback implements Callback<List<CategorySelectionPojoV2>> {

    public final MutableLiveData liveData;

    public CategorySelectionCallback(final ServiceProvider serviceProvider, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<CategorySelectionPojoV2>> call, Response<List<CategorySelectionPojoV2>> response) {
        // Unlike the callbacks that also check for a null body, any 2xx reply counts as success
        // here, so a reply with no body posts success with a null list rather than an empty one.
        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {
            liveData.postValue(Resource.Companion.<List<CategorySelectionPojoV2>>error("", null));
        }
    }

    @Override
    public void onFailure(Call<List<CategorySelectionPojoV2>> call, Throwable t) {
        liveData.postValue(Resource.Companion.<List<CategorySelectionPojoV2>>error("", null));
    }
}
