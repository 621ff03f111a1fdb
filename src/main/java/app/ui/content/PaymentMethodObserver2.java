/*
 * Reacts to a resource status for one payment method row of WithdrawFragment, which it finds by
 * adapter position. On ordinal 0 it removes that row and clears the selection if the selection was
 * the removed method. It then appends a blank bank entry when no BANK method is left. Ordinal 1
 * only hides progress and ordinal 2 shows it, while any other ordinal is ignored.
 */
package app.ui.content;

import app.comment.audio.PaymentViewModel;
import app.comments.adapter.PaymentMethodAdapter;
import com.velverex.data.model.PaymentMethod;
import com.velverex.data.model.Resource;

import java.util.Iterator;
import java.util.Objects;

public final class PaymentMethodObserver2 implements androidx.lifecycle.Observer<Resource> {
    public final WithdrawFragment fragment;
    /**
     * Adapter index of the row this observer acts on; it must still be valid when ordinal 0
     * arrives.
     */
    public final int position;

    public PaymentMethodObserver2(WithdrawFragment withdrawFragment, int i) {
        fragment = withdrawFragment;
        position = i;
    }

    @Override
    public final void onChanged(Resource resource) {
        Resource resource2 = resource;
        WithdrawFragment withdrawFragment = this.fragment;
        int i = this.position;
        Objects.requireNonNull(withdrawFragment);
        int ordinal = resource2.getStatus().ordinal();
        if (ordinal == 0) {
            PaymentMethodAdapter adapter = withdrawFragment.paymentMethodAdapter;
            // The row is removed from the backing list before the adapter is notified, so the
            // removal animation matches the data.
            PaymentMethod remove = adapter.items.remove(i);
            adapter.notifyItemRemoved(i);
            PaymentMethod value = ((PaymentViewModel) withdrawFragment.viewModel).selectedMethodLiveData == null ? null : ((PaymentViewModel) withdrawFragment.viewModel).selectedMethodLiveData.getValue();
            // The selection is compared by payment method info id; a null selection LiveData or a
            // null value leaves the selection alone.
            if (value != null && remove.getPaymentMethodInfoId().equals((((PaymentViewModel) withdrawFragment.viewModel).selectedMethodLiveData == null ? null : ((PaymentViewModel) withdrawFragment.viewModel).selectedMethodLiveData.getValue()).getPaymentMethodInfoId())) {
                ((PaymentViewModel) withdrawFragment.viewModel).selectedMethodLiveData.setValue(null);
            }
            boolean z = false;
            // Scans the remaining items for a method of type BANK and stops at the first one
            // found.
            Iterator<PaymentMethod> it = withdrawFragment.paymentMethodAdapter.items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next().getType().equals("BANK")) {
                    z = true;
                    break;
                }
            }
            // Keeps a bank entry in the list. Example: items [UPI, BANK] with position 1 removed
            // leave [UPI], so a new bank method is appended and notifyItemInserted(1) is sent.
            if (!z) {
                PaymentMethodAdapter adapter2 = withdrawFragment.paymentMethodAdapter;
                PaymentMethod newBankPaymentMethod = PaymentMethod.getNewBankPaymentMethod();
                adapter2.items.add(newBankPaymentMethod);
                adapter2.notifyItemInserted(adapter2.items.size() - 1);
            }
            withdrawFragment.hideProgress();
        } else if (ordinal == 1) {
            withdrawFragment.hideProgress();
        } else if (ordinal == 2) {
            withdrawFragment.showProgress();
        }
    }
}
