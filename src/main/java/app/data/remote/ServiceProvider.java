package app.data.remote;

import app.network.api.CategoryApi;
import app.network.api.PlaceholderApi;

/**
 * Implements PlaceholderApi around a CategoryApi; both fields refer to the one instance given to
 * the constructor.
 */
public class ServiceProvider implements PlaceholderApi {
  public CategoryApi httpProvider;
  public CategoryApi api;

  public ServiceProvider(CategoryApi httpProvider) {
    this.httpProvider = httpProvider;
    this.api = httpProvider;
  }
}
