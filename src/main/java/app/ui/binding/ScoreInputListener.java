/*
 * Inverse-binding listener that parses the text of an AmountEntryBinding's inputField as an int
 * and writes the result, or null, into the amount LiveData of that binding's PaymentViewModel.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import app.comment.audio.PaymentViewModel;

public class ScoreInputListener implements InverseBindingListener {
    public final AmountEntryBinding mListenerSetter;

    public ScoreInputListener(AmountEntryBinding listenerSetter) {
        mListenerSetter = listenerSetter;
    }

    @Override
    public void onChange() {
        androidx.appcompat.widget.AppCompatEditText amountInput = mListenerSetter.inputField;
        java.lang.Integer scoreInputAndroidTextInt = null;
        try {
            // Parsing fails for empty text, stray characters and values outside the int range:
            // "250" gives 250, but "" and "3000000000" both give null.
            scoreInputAndroidTextInt = Integer.parseInt(((TextView) amountInput).getText().toString());
        } catch (Exception e) {
            // text that is not a number leaves the amount null
        }
        // The amount is written only when both the view model and its amount LiveData exist, and
        // setValue needs the main thread.
        PaymentViewModel viewModel = mListenerSetter.mViewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAmount = viewModel.amount;
            if (viewModelAmount != null) {
                viewModelAmount.setValue(scoreInputAndroidTextInt);
            }
        }
    }
}
