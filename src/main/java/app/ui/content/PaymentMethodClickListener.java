/*
 * Handles clicks inside a payment method row of the withdraw screen. The save and delete buttons
 * each start an API call whose result flows into a new LiveData, observed by a per-row observer
 * that is given the row position; any other view toggles selection. Selection is single-choice:
 * the view model's selectedMethod and each method's local flag are updated together, then the
 * adapter redraws.
 */
package app.ui.content;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.comment.audio.PaymentViewModel;
import app.comments.adapter.PaymentMethodAdapter;
import app.data.remote.ActionCallback;
import app.data.remote.PaymentMethodCallback;
import app.data.remote.RemoteDataSource;
import app.network.api.SyncRepository;
import com.velverex.creator.R;
import com.velverex.data.model.DeletePaymentMethodRequest;
import com.velverex.data.model.PaymentMethod;
import com.velverex.data.model.Resource;

import java.util.Objects;

public final class PaymentMethodClickListener implements PaymentMethodAdapter.PaymentMethodListener {
    public final WithdrawFragment owner;

    public PaymentMethodClickListener(WithdrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPaymentMethodClick(PaymentMethod method, int position, View view) {
        WithdrawFragment owner = this.owner;
        Objects.requireNonNull(owner);
        switch (view.getId()) {
            case R.id.save_bank_button:
            case R.id.save_upi: {
                // Each save gets its own LiveData seeded with a loading state, so the observer
                // sees loading first and then whatever PaymentMethodCallback posts; the bank and
                // upi save buttons share this path.
                RemoteDataSource dataSource = (RemoteDataSource) ((PaymentViewModel) owner.viewModel).paymentRepository;
                Objects.requireNonNull(dataSource);
                MutableLiveData<Resource<PaymentMethod>> data = new MutableLiveData<>(Resource.Companion.loading(null));
                dataSource.api.savePaymentMethod(method).enqueue(new PaymentMethodCallback(dataSource, data));
                data.observe(owner.getViewLifecycleOwner(), new PaymentMethodUpdateObserver(owner, position));
                break;
            }
            case R.id.delete_bank_account:
            case R.id.delete_upi: {
                SyncRepository repository = ((PaymentViewModel) owner.viewModel).paymentRepository;
                // Deletion needs only the method's info id; the result arrives through
                // ActionCallback as a Resource of Object.
                DeletePaymentMethodRequest request = new DeletePaymentMethodRequest(method.getPaymentMethodInfoId());
                RemoteDataSource dataSource = (RemoteDataSource) repository;
                Objects.requireNonNull(dataSource);
                MutableLiveData<Resource<Object>> data = new MutableLiveData<>(Resource.Companion.loading(null));
                dataSource.api.deletePaymentMethod(request).enqueue(new ActionCallback(dataSource, data));
                data.observe(owner.getViewLifecycleOwner(), new PaymentMethodObserver2(owner, position));
                break;
            }
            default: {
                // selectedMethod follows the state before the toggle: an already selected method
                // sets it to null, an unselected one sets it to this method.
                if (method.isLocalSelected()) {
                    ((PaymentViewModel) owner.viewModel).selectedMethod.setValue(null);
                } else {
                    ((PaymentViewModel) owner.viewModel).selectedMethod.setValue(method);
                }

                method.setLocalSelected(!method.isLocalSelected());
                if (method.isLocalSelected()) {
                    // Others are cleared only when the tapped method became selected, so at most
                    // one stays selected. E.g. A selected, tap B: selectedMethod is B, B true, A
                    // false; tap B again: selectedMethod is null and none is selected.
                    for (PaymentMethod other : owner.paymentMethodAdapter.items) {
                        if (other != method) {
                            other.setLocalSelected(false);
                        }
                    }
                }

                // Every row is redrawn, because other rows' flags may have changed too.
                owner.paymentMethodAdapter.notifyDataSetChanged();
            }
        }
    }
}
