package app.network.api;

public interface UnusedApi {
}
