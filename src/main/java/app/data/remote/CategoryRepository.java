/*
 * Fetches the subcategories of a category through the injected CourseApi. It hands back LiveData
 * that starts as loading and is later completed by SubCategoryListCallback.
 */
package app.data.remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.SubCategory;

import java.util.List;

import javax.inject.Inject;

import app.network.api.CourseApi;
import app.network.api.StubApi;

public class CategoryRepository implements StubApi {

    public CourseApi api;

    @Inject
    public CategoryRepository(final CourseApi api) {
        this.api = api;
    }

    /**
     * Returns at once. The LiveData holds loading(null) until the enqueued call finishes and the
     * callback posts success or error, so callers must observe it instead of reading its value
     * straight away.
     */
    public LiveData<Resource<List<SubCategory>>> getSubCategories(final Integer categoryId) {
        final MutableLiveData<Resource<List<SubCategory>>> result = new MutableLiveData<Resource<List<SubCategory>>>(Resource.Companion.loading(null));

        api.getSubCategories(categoryId).enqueue(new SubCategoryListCallback(this, result));

        return result;
    }
}
