/*
 * Keeps the category repository and preferences passed in at construction, plus a LiveData for the
 * category selection. It adds no behavior beyond BaseViewModel.
 */
package app.comment.audio;

import androidx.lifecycle.MutableLiveData;

import com.velverex.data.model.CategorySelectionPojoV2;

import app.network.api.PlaceholderApi;
import app.storage.PreferencesApi;
import app.ui.base.BaseViewModel;

public class CategoryViewModel extends BaseViewModel {
    public PlaceholderApi categoryRepository;
    public PreferencesApi preferences;
    public MutableLiveData<CategorySelectionPojoV2> categoryLiveData;

    public CategoryViewModel(PlaceholderApi categoryRepository, PreferencesApi preferencesRepo) {
        this.categoryRepository = categoryRepository;
        // Created empty, so getValue() returns null until a caller sets a selection.
        categoryLiveData = new MutableLiveData<>();
        this.preferences = preferencesRepo;
    }

}
