package app.ui.animation;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

// Each edit of the amount field reports the new text back to the bound view model
public class AmountTextWatcher implements TextWatcher {
    public final InverseBindingListener listener;

    public AmountTextWatcher(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onChange();
    }
}
