/*
 * Observes wallet info for the payments screen. A loaded result fills the transaction adapter,
 * shows the wallet amount, copies it into the payment view model and stops the refresh spinner. It
 * then shows the payout button only when the wallet is payment eligible. A failed result shows the
 * adapter's load error and stops the spinner.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velverex.creator.ui.activities.MyPaymentsActivity;
import com.velverex.data.model.Resource;
import com.velverex.data.model.WalletInfo;

import app.comment.audio.PaymentViewModel;
import app.ui.binding.SwipeListBinding;

public final class MyPaymentsWalletObserver implements Observer {

    public final MyPaymentsActivity activity;

    public MyPaymentsWalletObserver(MyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        MyPaymentsActivity activity = this.activity;
        Resource resource = (Resource) o;
        // status ordinal 0: data loaded, 1: request failed
        int ordinal = resource.getStatus().ordinal();
        // Both the loaded and the failed branch stop the spinner, so a pull-to-refresh ends after
        // either result.
        if (ordinal != 0) {
            if (ordinal == 1) {
                activity.transactionAdapter.showLoadError();
                ((SwipeListBinding) activity.binding).swipeRefresh.setRefreshing(false);
            }
        } else {
            WalletInfo data = (WalletInfo) resource.getData();
            activity.transactionAdapter.setItems(data.getTransactionList());
            ((SwipeListBinding) activity.binding).walletAmount.setText(String.valueOf(data.getWalletMoney()));
            ((PaymentViewModel) activity.viewModel).setWalletMoney(data.getWalletMoney());
            ((SwipeListBinding) activity.binding).swipeRefresh.setRefreshing(false);
            // Both branches set the visibility, so a button shown after an earlier load is hidden
            // again once a later load reports the wallet as not eligible.
            if (data.getPaymentEligible()) {
                ((SwipeListBinding) activity.binding).payoutButton.setVisibility(View.VISIBLE);
            } else {
                ((SwipeListBinding) activity.binding).payoutButton.setVisibility(View.GONE);
            }
        }
    }
}
