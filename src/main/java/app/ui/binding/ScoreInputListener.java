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
        m.b.e.v_2 amountInput = mListenerSetter.amountInput;
        java.lang.Integer scoreInputAndroidTextInt = null;
        try {
            scoreInputAndroidTextInt = Integer.parseInt(((TextView) amountInput).getText().toString());
        } catch (Exception e) {
            // text that is not a number leaves the amount null
        }
        PaymentViewModel viewModel = mListenerSetter.viewModel;
        if (viewModel != null) {
            m.q.x_2<java.lang.Integer> viewModelAmount = viewModel.amount;
            if (viewModelAmount != null) {
                viewModelAmount.setValue(scoreInputAndroidTextInt);
            }
        }
    }
}
