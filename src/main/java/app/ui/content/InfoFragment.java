/*
 * Shows fragment_info_v3, bound to the DashboardViewModel scoped to the activity, and sets up no
 * observers. injectComponents must run before createViewModel, because the prefs value it assigns
 * is the factory passed to ViewModelProviders.
 */
package app.ui.content;

import app.ui.base.BaseViewModel;
import app.ui.binding.ChipBinding;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base2.BaseFragment;
import app.comment.audio.DashboardViewModel;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import androidx.lifecycle.ViewModelProviders;

public class InfoFragment extends BaseFragment {
    @Override
    public BaseViewModel createViewModel() {
        // Scoping to the activity gives this fragment the same DashboardViewModel instance as
        // other fragments of that activity.
        return ViewModelProviders.of(getActivity(), prefs).get(DashboardViewModel.class);
    }

    @Override
    public void setupObservers() {

    }

    /**
     * Setting the view's lifecycle owner lets LiveData bound in the layout update while the view
     * exists.
     */
    @Override
    public void initViews() {
        ((ChipBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void injectComponents(final StarterApplication app, final ProviderHolder holder) {

        ServiceComponent serviceComponent = (ServiceComponent) holder;
        analytics = serviceComponent.analyticsProvider.get();
        prefs = serviceComponent.buildServiceMap();
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_info_v3;
    }
}
