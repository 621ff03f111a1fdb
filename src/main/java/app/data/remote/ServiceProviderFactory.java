package app.data.remote;

import app.network.api.CategoryApi;
import javax.inject.Provider;

/**
 * Supplies ServiceProvider instances for injection: each get() pulls a CategoryApi from the
 * wrapped provider and builds a new ServiceProvider around it.
 */
public final class ServiceProviderFactory implements Provider<app.data.remote.ServiceProvider> {
  public final Provider<CategoryApi> serviceProvider;

  public ServiceProviderFactory(Provider<CategoryApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServiceProvider get() {
    return new ServiceProvider(serviceProvider.get());
  }
}
