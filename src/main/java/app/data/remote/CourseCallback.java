/*
 * Publishes a single Course from a call as a Resource. A 2xx reply gives success carrying the
 * body. A non-2xx reply or a transport failure gives error "Error loading data" with null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.course.Course;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseCallback implements Callback<Course> {

    public final MutableLiveData result;


    public CourseCallback(CategoryRepository categoryRepository, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<Course> call, Response<Course> response) {
        // The body is not checked, so a 2xx reply without a body posts success(null), and
        // observers must handle null data.
        if(response.isSuccessful()){
            result.postValue(Resource.Companion.success(response.body()));
        }else{
            result.postValue(Resource.Companion.error("Error loading data",null));
        }
    }

    @Override
    public void onFailure(Call<Course> call, Throwable t) {
        result.postValue(Resource.Companion.error("Error loading data",null));
    }
}
