package app.network.api;

import com.velverex.data.model.CategorySelectionPojoV2;

import java.util.List;

public interface CategoryApi {

    @y.a2.f("tagService/v1/category/findLiveCategoryId")
    y.h<List<CategorySelectionPojoV2>> findLiveCategories(@y.a2.t_2("themeLanguageId") Integer themeLanguageId,
                                                          @y.a2.t_2("contentLanguageId") Integer contentLanguageId
    );

}
