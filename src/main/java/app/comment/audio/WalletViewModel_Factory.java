package app.comment.audio;

import javax.inject.Provider;

import app.network.api.ChannelAnalyticsRepository;

public final class WalletViewModel_Factory implements Provider {
    public final Provider<ChannelAnalyticsRepository> walletRepositoryProvider;

    public WalletViewModel_Factory(Provider<ChannelAnalyticsRepository> provider) {
        this.walletRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        return new WalletViewModel(this.walletRepositoryProvider.get());
    }
}
