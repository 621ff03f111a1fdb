package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velverex.creator.R;

import app.comment.audio.PaymentViewModel;
import app.ui.binding.ToggleGroupBinding;

public class TransactionFilterPopup extends ResizablePopupWindow {

    public ToggleGroupBinding binding;

    public TransactionFilterPopup(m.b.a.m_2 context,
                            PaymentViewModel viewModel) {
        super();
        binding = m.k.e.d(LayoutInflater.from(context),
                R.layout.popup_transaction_filter,
                null,
                false);
        setContentView(binding.f_2);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        dimAmount = 0.7f;
        setElevation(4f);

        binding.toggleGroup.d_2.add(new TransactionFilterListener(
            this,
            viewModel
        ));
    }
}
