/*
 * Screen where the user enters a withdrawal amount. It wires its submit button to itself and uses
 * the activity-scoped PaymentViewModel. On a proceed click it checks the amount in a fixed order,
 * then either shows the first failing message or replaces the container with WithdrawFragment.
 */
package app.ui.content;

import android.util.Pair;
import android.view.View;

import app.analytics.events.AnalyticsTracker;
import app.comment.audio.PaymentViewModel;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.InputFormBinding2;
import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;

import java.util.Objects;

public class WithdrawAmountFragment extends BaseFragment implements View.OnClickListener {
    @Override
    public void initViews() {
        ((InputFormBinding2) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((InputFormBinding2) binding).submitButton.setOnClickListener(this);
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to the activity, so other fragments of the same activity see this
        // PaymentViewModel instance; prefs is passed as the factory, so injectComponents must run
        // first.
        return (PaymentViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), prefs).get(PaymentViewModel.class);
    }

    @Override
    public void injectComponents(StarterApplication application, ProviderHolder provider) {
        ServiceComponent component = (ServiceComponent) provider;
        AnalyticsTracker networkStatusProvider = component.networkStatusProvider.get();
        this.analytics = networkStatusProvider;
        // prefs becomes the view model factory that createViewModel passes to the provider.
        this.prefs = component.buildServiceMap();
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped before super so that the fragment no longer holds the destroyed
        // view.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Clicks from views with any other id are ignored.
        if (view.getId() == R.id.proceedButton) {
            PaymentViewModel viewModel = (PaymentViewModel) this.viewModel;
            Objects.requireNonNull(viewModel);
            Pair<Boolean, String> status;
            // Checks run in order, and the first failure wins: missing or zero, below the remote
            // minimum_withdraw_amount, not a multiple of 100, then missing balance or more than
            // the balance. Example with a minimum of 500 and a balance of 1,000: 450 fails the
            // minimum, 550 fails the multiple rule, 1,200 fails the balance and 600 passes.
            if (viewModel.amount.getValue() == null || viewModel.amount.getValue().equals(0)) {
                status = new Pair<>(false, StarterApplication.appContext.getString(R.string.withdraw_amount_cannot_be_zero));
            } else if (viewModel.amount.getValue().intValue() < viewModel.remoteConfig.getLongValue("minimum_withdraw_amount").longValue()) {
                status = new Pair<>(false, StarterApplication.appContext.getString(R.string.withdraw_amount_should_be_more_than) + " " + viewModel.remoteConfig.getLongValue("minimum_withdraw_amount").longValue());
            } else if (viewModel.amount.getValue().intValue() % 100 != 0) {
                status = new Pair<>(false, StarterApplication.appContext.getString(R.string.withdraw_hundred_multiples_info));
            } else if (viewModel.balanceLiveData.getValue() == null || viewModel.amount.getValue().intValue() > viewModel.balanceLiveData.getValue().doubleValue()) {
                status = new Pair<>(false, StarterApplication.appContext.getString(R.string.withdraw_cannot_be_greater_than_balance));
            } else {
                status = new Pair<>(true, "");
            }
            if (!((Boolean) status.first).booleanValue()) {
                showMessage((String) status.second);
            } else {
                // The container is replaced with WithdrawFragment under the tag
                // PaymentMethodsFragment, with no arguments.
                app.util.ImageBindingAdapters.replaceFragment((androidx.appcompat.app.AppCompatActivity) getActivity(), WithdrawFragment.class, null, "PaymentMethodsFragment", R.id.container, true);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.withdraw_enter_amount_fragment;
    }
}
