/*
 * Builds the transaction filter popup from popup_transaction_filter. The popup is sized to its
 * content, focusable and closable by an outside touch, and its toggle group is connected to a
 * TransactionFilterListener for the given payment view model.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velverex.creator.R;

import app.comment.audio.PaymentViewModel;
import app.ui.binding.ToggleGroupBinding;

public class TransactionFilterPopup extends ResizablePopupWindow {

    public ToggleGroupBinding binding;

    public TransactionFilterPopup(androidx.appcompat.app.AppCompatActivity context,
                            PaymentViewModel viewModel) {
        super();
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_transaction_filter,
                null,
                false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        // Any positive value makes showAnchored dim the screen behind the popup at this strength
        // once it is shown.
        dimAmount = 0.7f;
        setElevation(4f);

        binding.toggleGroup.addOnButtonCheckedListener(new TransactionFilterListener(
            this,
            viewModel
        ));
    }
}
