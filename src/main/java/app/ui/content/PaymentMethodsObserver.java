/*
 * Fills WithdrawFragment's payment method list from a load result and toggles its loading bar:
 * ordinal 2 shows the bar, 1 hides it and shows a connectivity error message, and 0 prepares the
 * list. Server methods get local types, a BANK method becomes the selected one, and placeholder
 * bank and UPI entries are added for whichever type is missing before the list replaces the
 * adapter items.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.PaymentMethod;
import com.velverex.data.model.Resource;

import app.comment.audio.PaymentViewModel;
import app.comments.adapter.PaymentMethodAdapter;
import app.ui.binding.LoadingListBinding;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodsObserver implements androidx.lifecycle.Observer {
    public final WithdrawFragment owner;

    @Override
    public final void onChanged(Object obj) {
        WithdrawFragment owner = this.owner;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ((LoadingListBinding) owner.binding).loadingBar.setVisibility(View.VISIBLE);
                }
            } else {
                ((LoadingListBinding) owner.binding).loadingBar.setVisibility(View.GONE);
                owner.showMessageRes(R.string.error_updating_check_internet);
            }
        } else {
            ((LoadingListBinding) owner.binding).loadingBar.setVisibility(View.GONE);
            List data = (List) resource.getData();
            PaymentMethodAdapter adapter = owner.paymentMethodAdapter;
            PaymentViewModel viewModel = (PaymentViewModel) owner.viewModel;
            // A null payload is treated as an empty list, which then receives both placeholders.
            if (data == null) {
                data = new ArrayList<>();
            }
            // Bank methods get selected; an empty bank method is added when none exists
            boolean hasBankMethod = false;
            boolean hasUpiMethod = false;
            for (PaymentMethod method : (List<PaymentMethod>) data) {
                String type = method.getType();
                if (!type.equals("UPI")) {
                    if (!type.equals("BANK")) {
                        continue;
                    }
                    method.setLocalSelected(true);
                    method.setLocalType(0);
                    // If several BANK methods arrive, each is marked selected and the last one is
                    // left as selectedMethod.
                    viewModel.selectedMethod.setValue(method);
                    hasBankMethod = true;
                    continue;
                }
                method.setLocalType(2);
                hasUpiMethod = true;
            }
            // Example: a response with only a UPI method becomes [UPI, new bank]; an empty one
            // becomes [new bank, new UPI].
            if (!hasBankMethod) {
                data.add(PaymentMethod.getNewBankPaymentMethod());
            }
            if (!hasUpiMethod) {
                data.add(PaymentMethod.getNewUPIPaymentMethod());
            }
            // The adapter takes this list object itself, and notifyDataSetChanged redraws every
            // row.
            adapter.items = data;
            adapter.notifyDataSetChanged();
        }
    }

    public PaymentMethodsObserver(WithdrawFragment owner) {
        this.owner = owner;
    }
}
