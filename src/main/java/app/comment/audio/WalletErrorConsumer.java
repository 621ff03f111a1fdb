/*
 * On a failed wallet request, sets WalletViewModel's walletData to error "Error" with null data,
 * replacing any earlier success.
 */
package app.comment.audio;

import com.velverex.data.model.Resource;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class WalletErrorConsumer implements Consumer {
    public final WalletViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        WalletViewModel walletViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(walletViewModel);
        // Uses setValue, so this must run on the main thread.
        walletViewModel.walletData.setValue(Resource.Companion.error("Error", null));
    }

    public WalletErrorConsumer(WalletViewModel walletViewModel) {
        this.viewModel = walletViewModel;
    }
}
