/*
 * Lets the user pick one category from a list loaded from the server and returns it to the caller.
 * A selection passed in under "selected_category" preselects an item through the view model's
 * categoryLiveData. Every list row binds to that same LiveData. initViews creates the observer
 * before loadCategories runs. It then fetches categories for the stored language id into a
 * LiveData that starts in the loading state. The done button returns the current selection under
 * the same extra key with RESULT_OK, and back finishes without a result.
 */
package com.velverex.creator.ui.activities;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velverex.creator.R;
import com.velverex.data.model.BaseModel;
import com.velverex.data.model.CategorySelectionPojoV2;
import com.velverex.data.model.Resource;

import java.util.List;

import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import app.ui.binding.SwipeListBinding2;
import app.ui.listeners.CategorySelectionItemClickListener;
import app.ui.listeners.CategorySelectionObserver;
import app.ui.listeners.CategorySelectionRefreshListener;
import app.ui.listeners.NoInternetClickListener;
import app.comments.adapter.LoadMoreAdapter;
import app.comment.audio.CategoryViewModel;
import app.data.remote.CategorySelectionCallback;
import app.data.remote.ServiceProvider;
import app.storage.PreferencesStore;
import androidx.lifecycle.ViewModelProviders;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class CategorySelectionActivityV3 extends BaseBindingActivity implements View.OnClickListener {

    public LoadMoreAdapter categoryAdapter;

    public static final int defaultTab = 0;
    /**
     * Created in initViews before loadCategories, which passes it to observe.
     */
    public Observer<Resource<List<CategorySelectionPojoV2>>> categoryObserver;

    @Override
    public void initViews() {
        ((SwipeListBinding2) binding).secondaryButton.setOnClickListener(this);
        ((SwipeListBinding2) binding).actionButton.setOnClickListener(this);
        CategoryViewModel categoryViewModel = (CategoryViewModel) viewModel;
        Intent intent = getIntent();
        if (intent != null) {
            // Set only when the extra is present, so the selection otherwise keeps its current
            // value.
            CategorySelectionPojoV2 selectedCategory = (CategorySelectionPojoV2) intent.getSerializableExtra("selected_category");
            if (selectedCategory != null) {
                categoryViewModel.categoryLiveData.setValue(selectedCategory);
            }
        }
        ((SwipeListBinding2) binding).setLifecycleOwner(this);
        this.categoryObserver = new CategorySelectionObserver(this);


        // Inflated without attaching, so the adapter decides where to place it; tapping it goes to
        // NoInternetClickListener.
        View errorView = getLayoutInflater().inflate(R.layout.no_internet_layout, ((SwipeListBinding2) binding).recyclerView, false);
        errorView.setOnClickListener(new NoInternetClickListener(this));

        this.categoryAdapter = new LoadMoreAdapter(R.layout.item_category_selection, R.layout.item_content_list_shimmer, errorView, null,
                ((SwipeListBinding2) binding).swipeRefresh, 10, false) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, BaseModel baseModel) {
                super.convert(baseViewHolder, baseModel);
                // Each row gets the activity as lifecycle owner and the shared selection LiveData,
                // so all rows follow one selection; executePendingBindings applies this at once so
                // a recycled row shows no stale state.
                baseViewHolder.getBinding().setLifecycleOwner(CategorySelectionActivityV3.this);
                baseViewHolder.getBinding().setVariable(9, ((CategoryViewModel) viewModel).categoryLiveData);
                baseViewHolder.getBinding().executePendingBindings();
            }
        };
        ((SwipeListBinding2) binding).swipeRefresh.setOnRefreshListener(new CategorySelectionRefreshListener(this));
        this.categoryAdapter.onAttachedToRecyclerView(((SwipeListBinding2) binding).recyclerView);
        // The shimmer layout fills the list while no items are loaded, and the footer may still
        // show alongside it.
        this.categoryAdapter.setEmptyView(R.layout.item_content_list_shimmer);
        this.categoryAdapter.setFooterWithEmptyEnable(true);
        this.categoryAdapter.setOnItemClickListener(new CategorySelectionItemClickListener(this));

        // Starts the load before the adapter is attached to the list.
        loadCategories();
        ((SwipeListBinding2) binding).recyclerView.setAdapter(this.categoryAdapter);
    }

    public final void loadCategories() {
        CategoryViewModel categoryViewModel = ((CategoryViewModel) this.viewModel);
        // The stored language id is passed as both request arguments.
        int languageId = ((PreferencesStore) categoryViewModel.preferences).getLanguageId();
        ServiceProvider serviceProvider = (ServiceProvider) categoryViewModel.categoryRepository;
        // Starts in the loading state, so the observer first sees loading;
        // CategorySelectionCallback fills it when the call completes.
        MutableLiveData<Resource<List<CategorySelectionPojoV2>>> mutableCategories = new MutableLiveData<>(Resource.Companion.loading(null));

        serviceProvider.api.getV1Api3(languageId, languageId).enqueue(new CategorySelectionCallback(serviceProvider, mutableCategories));
        // Observed with this activity as owner, so updates arrive only while it is active; each
        // call makes a new LiveData and a new request.
        mutableCategories.observe(this, this.categoryObserver);
    }

    @Override
    public void onClick(View v) {
        // Only back_button and done_button are handled; clicks from any other id are ignored.
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.done_button:
                Intent intent = new Intent();
                // Returns whatever is selected, which is null if nothing was ever chosen or passed
                // in.
                intent.putExtra("selected_category", ((CategoryViewModel) viewModel).categoryLiveData.getValue());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    public void observeData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_selection_v3;
    }

    @Override
    public int getLayoutVariableId() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        return ViewModelProviders.of(this, navigator).get(CategoryViewModel.class);
    }

    @Override
    public void injectComponents(ProviderHolder providerHolder) {
        ServiceComponent component = (ServiceComponent) providerHolder;
        sessionManager = component.sessionManagerProvider.get();
        viewModelFactory = component.viewModelFactory();
        settingsProvider = component.settingsProvider.get();
        // session shares the settings provider instance.
        session = settingsProvider;
        navigator = component.viewModelFactory();
    }

    @Override
    public void updateConnectivity(Boolean aBoolean) {

    }
}
