/*
 * Holds the bank-account entry form card in a payment-method list. The constructor sends clicks on
 * the root and both buttons to onClick, and attaches text watchers to the account number and
 * confirmation inputs. bind records the item and position and styles the card by its selection.
 * Pressing save checks the fields; only if all pass are they copied into the bound PaymentMethod
 * and handed to the listener. Any other click is passed straight on.
 */
package app.payment.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.velverex.creator.R;
import com.velverex.data.model.PaymentMethod;

import app.util.ImageBindingAdapters;
import app.comments.adapter.PaymentMethodAdapter;
import app.ui.base.BaseViewHolder2;
import app.ui.binding.FormCardBinding;
import app.ui.content.PaymentMethodClickListener;

public class BankAccountViewHolder extends BaseViewHolder2 implements View.OnClickListener {

    public PaymentMethod paymentMethod;
    public FormCardBinding binding;
    public PaymentMethodAdapter.PaymentMethodListener listener;
    public int position;

    /**
     * The binding must be a FormCardBinding and the listener must also implement
     * PaymentMethodClickListener, because both are cast without checks; a mismatch throws
     * ClassCastException.
     */
    public BankAccountViewHolder(ViewDataBinding itemView, PaymentMethodAdapter.PaymentMethodListener listener) {
        super(itemView.getRoot());
        this.listener = listener;
        binding = (FormCardBinding) itemView;
        binding.getRoot().setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        // Re-checks the confirmation against the account number on each edit of the confirmation
        // field.
        binding.secondInput.addTextChangedListener(new AccountNumberWatcher(this));
        binding.firstInput.addTextChangedListener(new Watcher(this));
        binding.firstButton.setOnClickListener(this);
    }

    @Override
    public void bind(int position, Object item) {
        this.paymentMethod = (PaymentMethod) item;
        this.position = position;
        // Selected cards are fully opaque, raised to 6dp and show the form with a tick. Unselected
        // ones fade to half opacity, drop to 2dp and collapse the form.
        if (this.paymentMethod.isLocalSelected()) {
            binding.cardView.setAlpha(1f);
            binding.cardView.setCardElevation(ImageBindingAdapters.dpToPx(6));
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.secondButton.setIconResource(R.drawable.ic_selection_tick);
        } else {
            binding.cardView.setAlpha(0.5f);
            binding.cardView.setCardElevation(ImageBindingAdapters.dpToPx(2));
            binding.contentLayout.setVisibility(View.GONE);
            binding.secondButton.setIconResource(R.drawable.ic_selection_radio);
        }
    }

    /**
     * Compares the raw texts without trimming, so "123 " and "123" count as different; used both
     * while typing and at save time.
     */
    public final boolean accountNumbersMatch() {
        return binding.firstInput.getText().toString().equals(binding.secondInput.getText().toString());
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.save_bank_button) {
            // Fields are checked in the order name, PAN, account number, confirmation, IFSC, then
            // the match. Only the first failure is toasted, and nothing is saved.
            boolean shouldNotSave = false;
            String accountHolderName = binding.fourthInput.getText().toString().trim();
            if (TextUtils.isEmpty(accountHolderName)) {
                shouldNotSave = true;
                showError(R.string.name_should_not_be_empty);
            } else {
                String panCard = binding.fifthInput.getText().toString().trim();
                if (TextUtils.isEmpty(panCard)) {
                    shouldNotSave = true;
                    showError(R.string.pan_card_should_not_be_empty);
                } else {
                    String accountNumber = binding.firstInput.getText().toString().trim();
                    if (TextUtils.isEmpty(accountNumber)) {
                        shouldNotSave = true;
                        showError(R.string.account_number_should_not_be_empty);
                    } else {
                        String confirmAccountNumber = binding.secondInput.getText().toString().trim();
                        if (TextUtils.isEmpty(confirmAccountNumber)) {
                            shouldNotSave = true;
                            showError(R.string.confirm_account_number_should_not_be_empty);
                        } else {
                            String ifsc = binding.thirdInput.getText().toString().trim();
                            if (TextUtils.isEmpty(ifsc)) {
                                shouldNotSave = true;
                                showError(R.string.ifsc_code_should_not_be_empty);
                            } else if (!accountNumbersMatch()) {
                                shouldNotSave = true;
                                showError(R.string.account_number_mismatch_error);
                            }
                        }
                    }
                }
            }
            if (!shouldNotSave) {
                // Name, PAN and IFSC are stored as typed, untrimmed. The account number is trimmed
                // and parsed as a long, so it must be all digits within long range or parseLong
                // throws NumberFormatException.
                this.paymentMethod.setAccountHolderName(binding.fourthInput.getText().toString());
                this.paymentMethod.setPan(binding.fifthInput.getText().toString());
                this.paymentMethod.setAccountNumber(Long.parseLong(binding.firstInput.getText().toString().trim()));
                this.paymentMethod.setIfsc(binding.thirdInput.getText().toString());
                ((PaymentMethodClickListener)listener).onPaymentMethodClick(paymentMethod, position, v);
            }
        } else {
            ((PaymentMethodClickListener)listener).onPaymentMethodClick(paymentMethod, position, v);
        }
    }

    public final void showError(int errorRes) {
        Toast.makeText(binding.titleText.getContext(), errorRes, Toast.LENGTH_SHORT).show();
    }
}
