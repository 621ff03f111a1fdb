/*
 * Applies the result of saving one payment method in WithdrawFragment: ordinal 2 shows progress, 1
 * hides it, and 0 marks the saved method selected, publishes it as the view model's selectedMethod
 * and moves it into the adapter list.
 */
package app.ui.content;

import com.velverex.data.model.PaymentMethod;
import com.velverex.data.model.Resource;

import app.comment.audio.PaymentViewModel;
import app.comments.adapter.PaymentMethodAdapter;

public final class PaymentMethodUpdateObserver implements androidx.lifecycle.Observer {
    public final WithdrawFragment owner;
    /**
     * Index of the edited entry, captured when the observer is created; it must still point at
     * that entry when the result arrives.
     */
    public final int position;

    @Override
    public final void onChanged(Object obj) {
        WithdrawFragment owner = this.owner;
        int position = this.position;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    owner.showProgress();
                }
            } else {
                owner.hideProgress();
            }
        } else {
            PaymentMethod paymentMethod = (PaymentMethod) resource.getData();
            String type = paymentMethod.getType();
            // "UPI" maps to local type 2 and "BANK" to 0; any other type keeps its current local
            // type.
            if (!type.equals("UPI")) {
                if (type.equals("BANK")) {
                    paymentMethod.setLocalType(0);
                }
            } else {
                paymentMethod.setLocalType(2);
            }
            paymentMethod.setLocalSelected(true);
            ((PaymentViewModel) owner.viewModel).selectedMethod.setValue(paymentMethod);
            // Replace the edited entry and append the saved method at the end
            PaymentMethodAdapter adapter = owner.paymentMethodAdapter;
            // Example: list [BANK, UPI] with position 0 becomes [UPI, saved BANK], so the saved
            // entry always ends up last.
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            PaymentMethodAdapter paymentMethodAdapter = owner.paymentMethodAdapter;
            paymentMethodAdapter.items.add(paymentMethod);
            paymentMethodAdapter.notifyItemInserted(paymentMethodAdapter.items.size() - 1);
            owner.hideProgress();
        }
    }

    public PaymentMethodUpdateObserver(WithdrawFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
