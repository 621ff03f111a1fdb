/*
 * Handles checks in the transaction filter popup's toggle group. It sets the payment view model's
 * statusFilter to the status code of the chosen button, or to null for all, and then closes the
 * popup. Unchecked events are ignored.
 */
package app.ui;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.velverex.creator.R;

import app.comment.audio.PaymentViewModel;

public final class TransactionFilterListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TransactionFilterPopup popup;
    public final PaymentViewModel viewModel;

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        TransactionFilterPopup transactionFilterPopup = this.popup;
        PaymentViewModel paymentViewModel = this.viewModel;

        if (isChecked) {
            // Codes by button: completed 21, credit 20, rejected 16, under review 18, withdraw 19.
            // An id with no case leaves statusFilter as it was but still dismisses the popup.
            switch (checkedId) {
                case R.id.all_filter:
                    // A null value clears the status filter. setValue notifies observers
                    // synchronously within this UI callback.
                    paymentViewModel.statusFilter.setValue(null);
                    break;
                case R.id.completed_filter:
                    Integer COMPLETED = 21;
                    paymentViewModel.statusFilter.setValue(COMPLETED);
                    break;
                case R.id.credit_filter:
                    Integer CREDIT = 20;
                    paymentViewModel.statusFilter.setValue(CREDIT);
                    break;
                case R.id.rejected_filter:
                    Integer REJECTED = 16;
                    paymentViewModel.statusFilter.setValue(REJECTED);
                    break;
                case R.id.under_review_filter:
                    Integer UNDER_REVIEW = 18;
                    paymentViewModel.statusFilter.setValue(UNDER_REVIEW);
                    break;
                case R.id.withdraw_filter:
                    Integer WITHDRAW = 19;
                    paymentViewModel.statusFilter.setValue(WITHDRAW);
                    break;
            }
            transactionFilterPopup.dismiss();
        }
    }

    public TransactionFilterListener(final TransactionFilterPopup transactionFilterPopup, final PaymentViewModel paymentViewModel) {
        this.popup = transactionFilterPopup;
        this.viewModel = paymentViewModel;
    }
}
