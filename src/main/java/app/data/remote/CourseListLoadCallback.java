/*
 * Publishes a list of Course from a call as a Resource. A 2xx reply gives success with the body,
 * which may be null or empty. A non-2xx reply or a transport failure gives error "Error loading
 * data" with null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.course.Course;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseListLoadCallback implements Callback<List<Course>> {

    public final MutableLiveData result;


    public CourseListLoadCallback(CategoryRepository categoryRepository, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<List<Course>> call, Response<List<Course>> response) {
        // An empty list on a 2xx reply is still success, so callers that need at least one course
        // must check the size themselves.
        if(response.isSuccessful()){
            result.postValue(Resource.Companion.success(response.body()));
        }else{
            result.postValue(Resource.Companion.error("Error loading data",null));
        }
    }

    @Override
    public void onFailure(Call<List<Course>> call, Throwable t) {
        result.postValue(Resource.Companion.error("Error loading data",null));
    }
}
