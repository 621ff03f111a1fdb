/*
 * Base dialog fragment, shown at the top-left of the screen, that pairs a data-binding layout with
 * a view model. onCreate runs initApp, createViewModel and observeData before any view exists.
 * onCreateView positions the dialog window, inflates layoutId, then runs setupViews and
 * setupListeners. onViewCreated finally assigns viewModel to the binding variable variableId, so
 * subclasses can use viewModel in every hook but binding only from setupViews onward.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import app.di.core.ProviderHolder;
import app.core.creator.factory.Navigator;
import app.ui.base.BaseViewModel;
import androidx.fragment.app.DialogFragment;

public abstract class BaseBottomSheetFragment<T extends ViewDataBinding, V extends BaseViewModel> extends DialogFragment {

    public Navigator tracker;
    public T binding;
    public V viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.Widget_MyTheme_TopSheet);
        initApp(StarterApplication.instance,
                StarterApplication.appComponent);
        // Created after initApp so that createViewModel can use whatever initApp has set up.
        viewModel = createViewModel();
        setHasOptionsMenu(false);
        observeData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setVariable(variableId(), viewModel);
        binding.executePendingBindings();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog returns a dialog only when the fragment is shown as a dialog, which this line
        // requires.
        getDialog().getWindow().setGravity(Gravity.TOP | Gravity.LEFT);
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutId(), container, false);

        setupViews();
        setupListeners();

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public abstract int variableId();

    public abstract int layoutId();

    public abstract V createViewModel();

    /**
     * Its String result is discarded by onCreate, the only caller.
     */
    public abstract String observeData();

    public abstract void initApp(StarterApplication app,
                                 ProviderHolder providerHolder);

    public abstract void setupViews();

    public abstract void setupListeners();
}
