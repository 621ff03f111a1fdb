/*
 * Shows one saved bank account as a selectable card. bind styles the card by its local selection
 * state and titles it with the account number masked to its last four digits. It subtitles the
 * card with the bank name or, when that is empty, "IFSC " plus the code. Every click on the root
 * or either button goes to the listener with the clicked view, so the listener can tell the
 * actions apart.
 */
package app.payment.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;
import com.velverex.data.model.PaymentMethod;

import app.util.ImageBindingAdapters;
import app.comments.adapter.PaymentMethodAdapter;
import app.ui.base.BaseViewHolder2;
import app.ui.binding.ProfileCardBinding2;
import app.ui.content.PaymentMethodClickListener;

public class BankCardViewHolder extends BaseViewHolder2 implements View.OnClickListener {

    public PaymentMethod paymentMethod;
    public ProfileCardBinding2 binding;
    public PaymentMethodAdapter.PaymentMethodListener listener;
    public int position;

    /**
     * The listener is cast to PaymentMethodClickListener on click, so it must implement that
     * interface as well.
     */
    public BankCardViewHolder(ViewDataBinding itemView, PaymentMethodAdapter.PaymentMethodListener listener) {
        super(itemView.getRoot());
        this.listener = listener;
        binding = (ProfileCardBinding2) itemView;
        this.binding.getRoot().setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
    }

    @Override
    public void bind(int position, Object item) {
        this.paymentMethod = (PaymentMethod) item;
        this.position = position;
        // Selected cards are opaque at 6dp with the container shown and a tick; unselected ones
        // are half opaque at 2dp with it hidden and a radio icon.
        if (this.paymentMethod.isLocalSelected()) {
            binding.cardView.setAlpha(1f);
            binding.cardView.setCardElevation(ImageBindingAdapters.dpToPx(6));
            binding.container.setVisibility(View.VISIBLE);
            binding.secondaryButton.setIconResource(R.drawable.ic_selection_tick);
        } else {
            binding.cardView.setAlpha(0.5f);
            binding.cardView.setCardElevation(ImageBindingAdapters.dpToPx(2));
            binding.container.setVisibility(View.GONE);
            binding.secondaryButton.setIconResource(R.drawable.ic_selection_radio);
        }

        String bankName = paymentMethod.getBankName();
        if (TextUtils.isEmpty(bankName)) {
            bankName = "IFSC " + paymentMethod.getIfsc();
        }
        binding.subtitleText.setText(bankName);
        StringBuilder accountNumber = new StringBuilder(String.valueOf(paymentMethod.getAccountNumber()));
        // Mask all but the last four digits
        for (int i = 0; i < accountNumber.length() - 4; i++) {
            accountNumber.setCharAt(i, '*');
        }
        binding.titleText.setText(accountNumber.toString());
    }

    @Override
    public void onClick(View v) {
        ((PaymentMethodClickListener)listener).onPaymentMethodClick(paymentMethod, position, v);
    }
}
