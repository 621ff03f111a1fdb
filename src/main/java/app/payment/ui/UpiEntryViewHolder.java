/*
 * Holds the card where a new UPI id is typed. Root and both button clicks go to the listener with
 * the clicked view. A UpiIdWatcher on the input writes each edit into paymentMethod and toggles
 * the primary button. bind stores the item and position and, by local selection, shows or hides
 * the form with matching opacity, elevation and icon.
 */
package app.payment.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;
import com.velverex.data.model.PaymentMethod;

import app.util.ImageBindingAdapters;
import app.comments.adapter.PaymentMethodAdapter;
import app.ui.base.BaseViewHolder2;
import app.ui.binding.InputCardBinding;
import app.ui.content.PaymentMethodClickListener;

public class UpiEntryViewHolder extends BaseViewHolder2 implements View.OnClickListener {
    public PaymentMethod paymentMethod;
    public InputCardBinding binding;
    public int position;
    public PaymentMethodAdapter.PaymentMethodListener listener;

    public UpiEntryViewHolder(ViewDataBinding binding, PaymentMethodAdapter.PaymentMethodListener listener) {
        super(binding.getRoot());
        this.binding = (InputCardBinding) binding;
        this.listener = listener;
        this.binding.getRoot().setOnClickListener(this);
        this.binding.secondaryButton.setOnClickListener(this);
        this.binding.primaryButton.setOnClickListener(this);
        // The watcher reads paymentMethod, so bind must have run before any text change reaches
        // the input.
        this.binding.inputField.addTextChangedListener(new UpiIdWatcher(this));
    }

    @Override
    public void bind(int position, Object item) {
        this.paymentMethod = (PaymentMethod) item;
        this.position = position;
        // Selected: opaque, 6dp, form shown, tick; otherwise 40% opacity, 2dp, form gone, radio
        // icon.
        if (this.paymentMethod.isLocalSelected()) {
            binding.inputCard.setAlpha(1f);
            binding.inputCard.setCardElevation(ImageBindingAdapters.dpToPx(6));
            binding.formLayout.setVisibility(View.VISIBLE);
            binding.secondaryButton.setIconResource(R.drawable.ic_selection_tick);
        } else {
            binding.inputCard.setAlpha(0.4f);
            binding.inputCard.setCardElevation(ImageBindingAdapters.dpToPx(2));
            binding.formLayout.setVisibility(View.GONE);
            binding.secondaryButton.setIconResource(R.drawable.ic_selection_radio);
        }
    }

    @Override
    public void onClick(View v) {
        ((PaymentMethodClickListener)listener).onPaymentMethodClick(paymentMethod, position, v);
    }
}
