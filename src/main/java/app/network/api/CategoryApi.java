/*
 * Declares one Retrofit GET that lists categories for a pair of theme and content language ids.
 */
package app.network.api;

import com.velverex.data.model.CategorySelectionPojoV2;

import java.util.List;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CategoryApi {

    /**
     * Either language id may be null, in which case Retrofit drops that query parameter.
     */
    @GET("tagService/v1/category/findLiveCategoryId")
    Call<List<CategorySelectionPojoV2>> getV1Api3(@Query("themeLanguageId") Integer themeLanguageId,
                                                          @Query("contentLanguageId") Integer contentLanguageId
    );

}
