package app.modules;

// The storage module: the app's SharedPreferences.
public class StorageModule {
}
