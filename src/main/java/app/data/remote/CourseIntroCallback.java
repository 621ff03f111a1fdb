/*
 * Publishes the CourseIntroContent from a call as a Resource. A 2xx reply gives success with the
 * body. A non-2xx reply or a failed call gives error "Error" with null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.course.CourseIntroContent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseIntroCallback implements Callback<CourseIntroContent> {

    public final MutableLiveData result;


    public CourseIntroCallback(CategoryRepository categoryRepository, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<CourseIntroContent> call, Response<CourseIntroContent> response) {
        // The body is not checked, so a 2xx reply without a body posts success(null). The
        // Throwable in onFailure is dropped, so observers only ever see the fixed "Error" message.
        if(response.isSuccessful()){
            result.postValue(Resource.Companion.success(response.body()));
        }else{
            result.postValue(Resource.Companion.error("Error",null));
        }
    }

    @Override
    public void onFailure(Call<CourseIntroContent> call, Throwable t) {
        result.postValue(Resource.Companion.error("Error",null));
    }
}
