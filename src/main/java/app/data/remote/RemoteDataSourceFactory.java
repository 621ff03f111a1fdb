/*
 * Provider that creates a new RemoteDataSource on each get call, wrapping a fresh PaymentApi from
 * its provider.
 */
package app.data.remote;

import app.network.api.PaymentApi;

import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Provider<RemoteDataSource> {
    public final Provider<PaymentApi> apiProvider;

    public RemoteDataSourceFactory(Provider<PaymentApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public RemoteDataSource get() {
        return new RemoteDataSource(apiProvider.get());
    }
}
