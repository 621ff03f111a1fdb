/*
 * Base bottom-sheet dialog fragment that combines a data-binding layout, a view model and a few
 * screen helpers. onCreate runs initApp, then createViewModel, then calls screenTitle and discards
 * its result. onCreateView inflates the layout and then calls setupViews, observeData and
 * afterBinding in that order. onViewCreated binds viewModel to variableId and flushes pending
 * bindings.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.startup.StarterApplication;

import app.analytics.events.AnalyticsTracker;
import app.di.core.ProviderHolder;
import app.core.creator.factory.Navigator;
import app.ui.base.BaseViewModel;
import app.util.ImageBindingAdapters;

public abstract class BaseViewModelFragment<T extends ViewDataBinding, V extends BaseViewModel> extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public Navigator tracker;

    public T binding;

    public V viewModel;

    public AnalyticsTracker analytics;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initApp(StarterApplication.instance,
                StarterApplication.appComponent);
        viewModel = createViewModel();
        setHasOptionsMenu(false);
        screenTitle();
    }

    public void closeScreen() {
        dismiss();
    }

    public void closeActivity() {
        // Does nothing when there is no host activity or it is already finishing, so a call after
        // detach, or a second call, has no effect.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutId(), container, false);

        setupViews();

        observeData();
        // Runs before onViewCreated, so the layout's view model variable is not yet set here. The
        // default implementation does nothing.
        afterBinding();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setVariable(variableId(), viewModel);
        // Evaluates the bindings now rather than on the next frame, so the views show view model
        // values before they are first drawn.
        binding.executePendingBindings();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public abstract int variableId();

    public abstract int layoutId();

    public abstract V createViewModel();

    public abstract String screenTitle();

    public abstract void observeData();

    public abstract void setupViews();

    public void afterBinding() {
    }

    public abstract void initApp(StarterApplication app,
                                 ProviderHolder providerHolder);


    public void showToast(int resId) {
        // With no activity attached there is no context in which to show the toast, so the call is
        // skipped.
        if (getActivity() != null) {
            ImageBindingAdapters.showToast(getActivity(), resId);
        }
    }
}
