/*
 * Holds the injected PaymentApi in two fields, api and apiService, which refer to the same client
 * instance.
 */
package app.data.remote;

import app.network.api.PaymentApi;
import app.network.api.SyncRepository;

import javax.inject.Inject;

public class RemoteDataSource implements SyncRepository {
    public PaymentApi api;
    public PaymentApi apiService;

    @Inject
    public RemoteDataSource(final PaymentApi api) {
        this.api = api;
        this.apiService = api;
    }
}
