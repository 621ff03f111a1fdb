/*
 * Builds a PaymentApi implementation with Retrofit.create on the injected Retrofit instance,
 * sharing its client, base URL and converters. A null module, or a null result from create, ends
 * in NullPointerException.
 */
package app.di.core;

import java.util.Objects;

import app.network.api.PaymentApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class PaymentApiProvider implements Provider {
    public final AppModule module;

    public final Provider<Retrofit> graphProvider;

    public PaymentApiProvider(AppModule instance, Provider<Retrofit> provider) {
        module = instance;
        graphProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Retrofit graph = this.graphProvider.get();
        Objects.requireNonNull(instance);
        PaymentApi paymentApi = graph.create(PaymentApi.class);
        return (Objects.requireNonNull(paymentApi, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
