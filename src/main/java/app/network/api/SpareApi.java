package app.network.api;

public interface SpareApi {
}
