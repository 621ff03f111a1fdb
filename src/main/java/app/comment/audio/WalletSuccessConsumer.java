/*
 * Publishes a received WalletModel to WalletViewModel's walletData as a success Resource.
 */
package app.comment.audio;

import com.velverex.data.model.Resource;
import com.velverex.data.model.WalletModel;

import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class WalletSuccessConsumer implements Consumer {
    public final WalletViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        WalletViewModel walletViewModel = this.viewModel;
        WalletModel walletModel = (WalletModel) obj;
        Objects.requireNonNull(walletViewModel);
        // setValue needs the main thread. A later error from WalletErrorConsumer overwrites this
        // value.
        walletViewModel.walletData.setValue(Resource.Companion.success(walletModel));
    }

    public WalletSuccessConsumer(WalletViewModel walletViewModel) {
        this.viewModel = walletViewModel;
    }
}
