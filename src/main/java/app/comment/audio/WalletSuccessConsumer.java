package app.comment.audio;

import com.velverex.data.model.Resource;
import com.velverex.data.model.WalletModel;

import java.util.Objects;

public final class WalletSuccessConsumer implements q.a.q.b {
    public final WalletViewModel viewModel;

    @Override
    public final void e(Object obj) {
        WalletViewModel walletViewModel = this.viewModel;
        WalletModel walletModel = (WalletModel) obj;
        Objects.requireNonNull(walletViewModel);
        walletViewModel.walletData.setValue(Resource.Companion.success(walletModel));
    }

    public WalletSuccessConsumer(WalletViewModel walletViewModel) {
        this.viewModel = walletViewModel;
    }
}
