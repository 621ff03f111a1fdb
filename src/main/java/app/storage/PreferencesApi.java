package app.storage;

public interface PreferencesApi {
}
