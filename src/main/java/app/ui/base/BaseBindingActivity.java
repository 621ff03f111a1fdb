package app.ui.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.events.AnalyticsTracker;
import app.core.creator.factory.Navigator;
import app.storage.PreferencesApi;
import app.ui.base2.BaseActivity;

// Activity with a data-bound layout and a view model: the subclass names the layout, its binding variable and the
// view model; the binding gets the view model set before initViews() and observeData() run.
public abstract class BaseBindingActivity extends BaseActivity {

    public ViewDataBinding binding;
    public BaseViewModel viewModel;

    public Navigator navigator;
    public Navigator viewModelFactory;
    public AnalyticsTracker analytics;
    public PreferencesApi sessionManager;
    public PreferencesApi settingsProvider;
    public PreferencesApi basePreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = createViewModel();
        binding.setVariable(getLayoutVariableId(), viewModel);
        binding.executePendingBindings();
        initViews();
        observeData();
        onViewReady();
    }

    public void onViewReady() {
    }

    public abstract int getLayoutId();

    public abstract int getLayoutVariableId();

    public abstract BaseViewModel createViewModel();

    public abstract void initViews();

    public abstract void observeData();
}
