/*
 * Base bottom-sheet dialog fragment that inflates a data-binding layout and leaves the rest of the
 * setup to subclasses. onCreate first passes the application and its component to initApp, then
 * calls screenName and discards the result. onCreateView inflates layoutId into binding and only
 * then calls setupViews, so subclasses can use binding from setupViews onward but not earlier.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.startup.StarterApplication;

import app.analytics.events.AnalyticsTracker;
import app.di.core.ProviderHolder;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public T binding;

    public AnalyticsTracker analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApp(StarterApplication.instance,
                StarterApplication.appComponent);
        setHasOptionsMenu(false);
        screenName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutId(), container, false);

        setupViews();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public abstract int layoutId();

    public abstract String screenName();

    public abstract void initApp(StarterApplication app,
                                 ProviderHolder providerHolder);

    public abstract void setupViews();
}
