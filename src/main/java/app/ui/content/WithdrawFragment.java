/*
 * Lets the user choose a payment method and request a withdrawal from the wallet. initViews loads
 * the payment methods straight from the repository's API service into a LiveData watched by
 * PaymentMethodsObserver, and it also observes the shared selectedPaymentMethod. A tap on the
 * withdraw button checks that selection, may first show a user details sheet, and otherwise calls
 * submitWithdrawRequest. The status of that request then drives showProgress, hideProgress and the
 * button through WithdrawStatusObserver. The PaymentViewModel is scoped to the activity, so the
 * other screens of that activity share its selection and amount.
 */
package app.ui.content;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LiveData;

import com.velverex.creator.R;
import com.velverex.creator.startup.StarterApplication;
import com.velverex.data.model.PaymentMethod;
import com.velverex.data.model.Resource;
import com.velverex.data.model.WithdrawRequest;
import com.velverex.data.model.user.UserPojo;

import java.util.HashSet;
import java.util.Set;

import app.comment.audio.PaymentViewModel;
import app.comments.adapter.PaymentMethodAdapter;
import app.data.remote.BackendResponseCallback;
import app.data.remote.PaymentMethodsCallback;
import app.data.remote.RemoteDataSource;
import app.di.core.ProviderHolder;
import app.di.core.ServiceComponent;
import app.misc.CountFormatter;
import app.network.api.PaymentRepository;
import app.storage.PreferencesApi;
import app.storage.PreferencesStore;
import app.ui.base.BaseViewModel;
import app.ui.base2.BaseFragment;
import app.ui.binding.LoadingListBinding;

public class WithdrawFragment extends BaseFragment implements View.OnClickListener {

    public PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Created on the first showProgress call and reused after that; onDestroyView drops it, so a
     * later view builds a new one.
     */
    public ProgressDialog progressDialog;
    public PreferencesApi userSession;

    @Override
    public int getLayoutRes() {
        return R.layout.withdraw_select_payment_mode;
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public BaseViewModel createViewModel() {
        // prefs is the factory stored by injectComponents, so injection must happen before the
        // view model is created.
        return (PaymentViewModel) androidx.lifecycle.ViewModelProviders.of(getActivity(), prefs).get(PaymentViewModel.class);
    }

    @Override
    public void setupObservers() {

    }

    @Override
    public void injectComponents(StarterApplication starterApplication, ProviderHolder providerHolder) {
        ServiceComponent serviceComponent = (ServiceComponent) providerHolder;
        this.analytics = serviceComponent.networkStatusProvider.get();
        this.prefs = serviceComponent.buildServiceMap();
        this.userSession = serviceComponent.settingsProvider.get();
    }

    @Override
    public void initViews() {
        ((LoadingListBinding) binding).setLifecycleOwner(getViewLifecycleOwner());
        ((LoadingListBinding) binding).retryButton.setOnClickListener(this);
        // When hideWithdraw is set the withdraw button is hidden entirely, although its click
        // listener is still registered.
        if (((PaymentViewModel) (viewModel)).hideWithdraw) {
            ((LoadingListBinding) binding).retryButton.setVisibility(View.GONE);
        } else {
            ((LoadingListBinding) binding).retryButton.setVisibility(View.VISIBLE);
        }
        paymentMethodAdapter = new PaymentMethodAdapter(new PaymentMethodClickListener(this));
        ((LoadingListBinding) binding).itemList.setAdapter(paymentMethodAdapter);
        ((LoadingListBinding) binding).itemList.setHasFixedSize(true);
        // The repository is cast to RemoteDataSource so its API service can be called directly; a
        // repository of any other type makes this cast throw.
        RemoteDataSource dataSource = (RemoteDataSource) ((PaymentViewModel) (viewModel)).paymentRepository;
        // The LiveData starts in the loading state, and its observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        androidx.lifecycle.MutableLiveData paymentMethods = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.loading(null));
        dataSource.apiService.getPaymentMethods().enqueue(new PaymentMethodsCallback(dataSource, paymentMethods));
        paymentMethods.observe(getViewLifecycleOwner(), new PaymentMethodsObserver(this));
        ((PaymentViewModel) (viewModel)).selectedPaymentMethod.observe(getViewLifecycleOwner(), new PaymentMethodObserver(this));
    }

    /**
     * Builds a dialog that is indeterminate and horizontal, shows no number or percent text and
     * cannot be cancelled by the user, then shows it; later calls reuse the same dialog.
     */
    public final void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity(), R.style.progressDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressNumberFormat(null);
            progressDialog.setProgressPercentFormat(null);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setTitle(R.string.progress_dialog_loading);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public final void hideProgress() {
        // Does nothing when no dialog exists or when it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the reference is cleared, so it does not stay on screen
        // after the view is gone.
        hideProgress();
        progressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.withdraw_now_button) {
            Button withdrawButton = ((LoadingListBinding) binding).retryButton;
            boolean showUserDetails = false;
            // Disabled at once to block repeated taps; this method enables it again only when the
            // checks fail, and WithdrawStatusObserver enables it again after a request error.
            withdrawButton.setEnabled(false);
            // Validate payment method data
            PaymentViewModel paymentViewModel = (PaymentViewModel) (viewModel);
            Context context = StarterApplication.appContext;
            LiveData selectedMethod = paymentViewModel.selectedPaymentMethod;
            Pair<Boolean, String> result;
            if (selectedMethod != null && selectedMethod.getValue() != null) {
                PaymentMethod method = paymentViewModel.selectedPaymentMethod.getValue();
                // The checks run in order: a missing info id fails first, then, for UPI only, an
                // empty id, then an id without "@". For example, "name@bank" passes, while "name"
                // gets the invalid UPI message. Any other method type passes once the info id is
                // present.
                if (method.getPaymentMethodInfoId() == null) {
                    result = new Pair<>(Boolean.FALSE, context.getString(R.string.invalid_payment_method_selected));
                } else {
                    String type = method.getType();
                    if (type.equals("UPI") && TextUtils.isEmpty(method.getUpiId())) {
                        result = new Pair<>(Boolean.FALSE, context.getString(R.string.upi_id_cannot_be_empty));
                    } else if (type.equals("UPI") && !method.getUpiId().contains("@")) {
                        result = new Pair<>(Boolean.FALSE, context.getString(R.string.invalid_upi_id));
                    } else {
                        result = new Pair<>(Boolean.TRUE, "");
                    }
                }
            } else {
                result = new Pair<>(Boolean.FALSE, context.getString(R.string.select_payment_mode));
            }
            // Show message if any details are invalid
            if (result.first) {
                UserPojo user = ((PreferencesStore) ((PaymentViewModel) viewModel).userSession).getUser();
                // Ask for contact details once when neither a secondary phone number nor an address is saved
                if (TextUtils.isEmpty(user.getSecondaryPhoneNumber()) && TextUtils.isEmpty(user.getAddress())) {
                    PreferencesApi preferences = ((PaymentViewModel) viewModel).userSession;
                    com.google.gson.Gson sharedInstance = CountFormatter.jsonParser;
                    // The shown-dialog set is only read here, and the sheet is offered unless
                    // "UserDetailsBottomSheet" is already in it.
                    Set<String> shownDialogs = ((PreferencesStore) preferences).helper.preferences.getStringSet("dialog_shown_set", new HashSet<>());
                    if (!shownDialogs.contains("UserDetailsBottomSheet")) {
                        showUserDetails = true;
                    }
                }
                // When the details sheet is shown, no withdraw request is sent from here and the
                // button stays disabled; the sheet reports back to this fragment through
                // BooleanResultListener.
                if (showUserDetails) {
                    final UserDetailsSheet userDetailsSheet = new UserDetailsSheet();
                    userDetailsSheet.callback = new BooleanResultListener(this);
                    app.util.ImageBindingAdapters.showBottomSheet(getActivity(), userDetailsSheet);
                } else {
                    submitWithdrawRequest();
                }
            } else {
                showMessage(result.second);
                ((LoadingListBinding) binding).retryButton.setEnabled(true);
            }
        }
    }

    public final void submitWithdrawRequest() {
        // Trigger server request with given data to withdraw amount from user wallet
        PaymentViewModel paymentViewModel = (PaymentViewModel) (viewModel);
        PaymentMethod paymentMethod = new PaymentMethod();
        // Only the info id of the selected method is copied into the request;
        // selectedPaymentMethod and withdrawAmount must both hold values or this throws.
        paymentMethod.setPaymentMethodInfoId(paymentViewModel.selectedPaymentMethod.getValue().getPaymentMethodInfoId());
        PaymentRepository paymentRepository = paymentViewModel.paymentRepository;
        WithdrawRequest request = new WithdrawRequest("RUPEE", paymentViewModel.withdrawAmount.getValue().doubleValue(), paymentMethod);
        RemoteDataSource dataSource = (RemoteDataSource) paymentRepository;
        // Each call creates its own status LiveData and observer, starting in the loading state,
        // so WithdrawStatusObserver shows the progress dialog as soon as the active view lifecycle
        // delivers that value.
        androidx.lifecycle.MutableLiveData withdrawStatus = new androidx.lifecycle.MutableLiveData<>(Resource.Companion.loading(null));
        dataSource.apiService.withdraw(request).enqueue(new BackendResponseCallback(dataSource, withdrawStatus));
        withdrawStatus.observe(getViewLifecycleOwner(), new WithdrawStatusObserver(this));
    }
}
