/*
 * Shows one saved UPI id as a selectable card in the payment-method list. bind keeps the item and
 * position, styles the card by its local selection and writes the id into the text view. Clicks on
 * the root, delete button and selection button all go to onClick. onClick hands the method,
 * position and clicked view to the listener, so it can tell the actions apart.
 */
package app.payment.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;
import com.velverex.data.model.PaymentMethod;

import app.util.ImageBindingAdapters;
import app.comments.adapter.PaymentMethodAdapter;
import app.ui.base.BaseViewHolder2;
import app.ui.binding.UpiBaseBinding;
import app.ui.content.PaymentMethodClickListener;

public class UpiDisplayViewHolder extends BaseViewHolder2 implements View.OnClickListener {

    public PaymentMethod paymentMethod;
    public UpiBaseBinding binding;
    public PaymentMethodAdapter.PaymentMethodListener listener;
    public int position;

    /**
     * The listener is later cast to PaymentMethodClickListener, so it must implement that
     * interface too.
     */
    public UpiDisplayViewHolder(ViewDataBinding binding, PaymentMethodAdapter.PaymentMethodListener listener) {
        super(binding.getRoot());
        this.binding = (UpiBaseBinding) binding;
        this.listener = listener;
        this.binding.getRoot().setOnClickListener(this);
        this.binding.deleteButton.setOnClickListener(this);
        this.binding.selectionButton.setOnClickListener(this);
    }

    @Override
    public void bind(int position, Object item) {
        this.paymentMethod = (PaymentMethod) item;
        this.position = position;
        if (this.paymentMethod.isLocalSelected()) {
            binding.upiCard.setAlpha(1f);
            binding.upiCard.setCardElevation(ImageBindingAdapters.dpToPx(6));
            binding.upiContainer.setVisibility(View.VISIBLE);
            binding.selectionButton.setIconResource(R.drawable.ic_selection_tick);
        } else {
            // Unselected cards fade to 40% opacity, drop to 2dp and collapse the container;
            // selected ones are opaque at 6dp.
            binding.upiCard.setAlpha(0.4f);
            binding.upiCard.setCardElevation(ImageBindingAdapters.dpToPx(2));
            binding.upiContainer.setVisibility(View.GONE);
            binding.selectionButton.setIconResource(R.drawable.ic_selection_radio);
        }
        binding.fundText.setText(this.paymentMethod.getUpiId());
    }

    @Override
    public void onClick(View v) {
        ((PaymentMethodClickListener)listener).onPaymentMethodClick(paymentMethod, position, v);
    }
}
