/*
 * Keeps the UPI entry card's PaymentMethod in step with its input. After each edit the text
 * becomes the method's UPI id, and the primary button shows only when that id is non-empty and
 * contains an "@".
 */
package app.payment.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class UpiIdWatcher implements TextWatcher {
    public final UpiEntryViewHolder holder;

    public UpiIdWatcher(UpiEntryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        this.holder.paymentMethod.setUpiId(s.toString());
        // A loose check: "name@bank" passes, and so does a lone "@".
        boolean isUpiValid = !TextUtils.isEmpty(this.holder.paymentMethod.getUpiId())
                && this.holder.paymentMethod.getUpiId().contains("@");
        if (isUpiValid) {
            this.holder.binding.primaryButton.setVisibility(View.VISIBLE);
        } else {
            this.holder.binding.primaryButton.setVisibility(View.GONE);
        }
    }
}
