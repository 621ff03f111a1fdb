/*
 * Enables WithdrawFragment's retry button only while a payment method is present, and disables it
 * whenever the observed value becomes null.
 */
package app.ui.content;

import app.ui.binding.LoadingListBinding;
import com.velverex.data.model.PaymentMethod;

public final class PaymentMethodObserver implements androidx.lifecycle.Observer<PaymentMethod> {
    public final WithdrawFragment fragment;

    public PaymentMethodObserver(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(PaymentMethod paymentMethod) {
        PaymentMethod paymentMethod2 = paymentMethod;
        WithdrawFragment paymentFragment = (WithdrawFragment) this.fragment;
        ((LoadingListBinding) paymentFragment.binding).retryButton.setEnabled(paymentMethod2 != null);
    }
}
