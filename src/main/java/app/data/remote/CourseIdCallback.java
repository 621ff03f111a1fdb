/*
 * Loads a Course but publishes only its id. A 2xx reply with a body gives success with
 * getCourseId(); anything else gives error "Error" with null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.course.Course;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseIdCallback implements Callback<Course> {

    public final MutableLiveData result;


    public CourseIdCallback(CategoryRepository categoryRepository, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<Course> call, Response<Course> response) {
        // The null check guards the getCourseId() call: a 2xx reply without a body goes to the
        // error branch instead of throwing. Observers receive the id rather than the Course, so
        // their value type follows getCourseId's return type.
        if(response.isSuccessful() && null!=response.body()){
            Course course = response.body();
            result.postValue(Resource.Companion.success(course.getCourseId()));
        }else{
            result.postValue(Resource.Companion.error("Error",null));
        }
    }

    @Override
    public void onFailure(Call<Course> call, Throwable t) {
        result.postValue(Resource.Companion.error("Error",null));
    }
}
