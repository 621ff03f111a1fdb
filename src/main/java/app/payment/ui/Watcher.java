package app.payment.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velverex.creator.R;

// Account number typed again: the confirmation field shows the mismatch error while the two differ
public class Watcher implements TextWatcher {
    public final BankAccountViewHolder owner;

    public Watcher(BankAccountViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(owner.binding.secondInput.getText()) && !owner.accountNumbersMatch()) {
            owner.binding.secondInput.setError(owner.binding.titleText.getContext().getString(R.string.account_number_mismatch_error));
        } else {
            owner.binding.secondInput.setError(null);
        }
    }
}
