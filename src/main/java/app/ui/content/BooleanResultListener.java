/*
 * Callback that calls the WithdrawFragment's submitWithdrawRequest when the reported result is
 * true; a false result does nothing.
 */
package app.ui.content;

import app.comments.Callback;

import java.util.Objects;

public final class BooleanResultListener implements Callback {
    public final WithdrawFragment fragment;

    public BooleanResultListener(WithdrawFragment withdrawFragment) {
        this.fragment = withdrawFragment;
    }

    @Override
    public final void onResult(Object obj) {
        WithdrawFragment withdrawFragment = this.fragment;
        Objects.requireNonNull(withdrawFragment);
        // The result must be a non-null Boolean, otherwise the cast or the unboxing throws.
        if (((Boolean) obj).booleanValue()) {
            withdrawFragment.submitWithdrawRequest();
        }
    }
}
