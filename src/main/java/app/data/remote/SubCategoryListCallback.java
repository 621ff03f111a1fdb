/*
 * Completes the LiveData that CategoryRepository.getSubCategories returns, replacing its loading
 * state. A 2xx reply gives success with the list. A non-2xx reply or a failed call gives error
 * "Error" with null data.
 */
package app.data.remote;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.Resource;
import com.velverex.data.model.SubCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategoryListCallback implements Callback<List<SubCategory>> {

    public final MutableLiveData result;


    public SubCategoryListCallback(CategoryRepository categoryRepository, MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<List<SubCategory>> call, Response<List<SubCategory>> response) {
        // postValue hands the value to the main thread. If several values are posted before it
        // runs, only the last is delivered, which replaces the initial loading value.
        if(response.isSuccessful()){
            result.postValue(Resource.Companion.success(response.body()));
        }else{
            result.postValue(Resource.Companion.error("Error",null));
        }
    }

    @Override
    public void onFailure(Call<List<SubCategory>> call, Throwable t) {
        result.postValue(Resource.Companion.error("Error",null));
    }
}
