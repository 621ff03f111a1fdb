/*
 * Checks the confirm-account-number field as the user types. After each edit, if the edited text
 * is non-empty and the holder's two account-number inputs differ, it puts a mismatch error on the
 * confirmation input. Otherwise it clears that error.
 */
package app.payment.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velverex.creator.R;

public class AccountNumberWatcher implements TextWatcher {
    public final BankAccountViewHolder owner;

    public AccountNumberWatcher(BankAccountViewHolder owner) {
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
        if (!TextUtils.isEmpty(s.toString()) && !owner.accountNumbersMatch()) {
            owner.binding.secondInput.setError(owner.binding.titleText.getContext().getString(R.string.account_number_mismatch_error));
        } else {
            owner.binding.secondInput.setError(null);
        }
    }
}
