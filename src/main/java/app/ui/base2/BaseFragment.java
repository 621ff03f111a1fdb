/*
 * Generic base fragment that ties a data-binding layout of type T to a view model of type V.
 * onCreate runs injectComponents with the application and its component, then createViewModel, so
 * the view model is built after injection. onCreateView inflates getLayoutRes, calls initViews and
 * setupObservers, and returns the root; only afterwards does onViewCreated bind the view model to
 * getBindingVariable. Subclasses therefore see binding set but the view model not yet bound inside
 * initViews and setupObservers.
 */
package app.ui.base2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.velverex.creator.startup.StarterApplication;

import app.analytics.events.AnalyticsTracker;
import app.di.core.ProviderHolder;
import app.core.creator.factory.Navigator;
import app.ui.base.BaseViewModel;
import app.util.ImageBindingAdapters;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    public T binding;

    public Navigator prefs;
    public AnalyticsTracker analytics;

    public V viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectComponents(StarterApplication.instance, StarterApplication.appComponent);
        viewModel = createViewModel();
        setHasOptionsMenu(false);
    }

    /**
     * Shows a toast from a string resource, but only while attached to an activity; when detached
     * the message is dropped.
     */
    public void showMessageRes(int msg) {
        if (getActivity() != null) {
            ImageBindingAdapters.showToast(getActivity(), msg);
        }
    }

    public void showMessage(String msg) {
        if (getActivity() != null) {
            ImageBindingAdapters.showToast(getActivity(), msg);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        initViews();
        setupObservers();
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setVariable(getBindingVariable(), viewModel);
        // Applies the view model binding at once instead of on the next frame, so the first layout
        // already shows its values.
        binding.executePendingBindings();
    }


    public void closeScreen() {
        // Finishes the host activity, not just this fragment, and skips the call when it is
        // already finishing or detached.
        if (getActivity() != null && !(getActivity().isFinishing())) {
            getActivity().finish();
        }
    }

    // leaves the screen this fragment shows
    public void dismiss() {
        closeScreen();
    }

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    public abstract int getBindingVariable();

    /**
     * @return layout resource id
     */
    public abstract int getLayoutRes();
    public abstract V createViewModel();

    public abstract void injectComponents(StarterApplication context, ProviderHolder applicationComponent);

    public abstract void initViews();

    public abstract void setupObservers();
}
