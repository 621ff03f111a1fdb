package app.comment.audio;

import com.velverex.data.model.Resource;

import java.util.Objects;

public final class WalletErrorConsumer implements q.a.q.b {
    public final WalletViewModel viewModel;

    @Override
    public final void e(Object obj) {
        WalletViewModel walletViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(walletViewModel);
        walletViewModel.walletData.setValue(Resource.Companion.error("Error", null));
    }

    public WalletErrorConsumer(WalletViewModel walletViewModel) {
        this.viewModel = walletViewModel;
    }
}
