package app.modules;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Objects;

import javax.inject.Provider;

// The default SharedPreferences: PreferencesStore writes there and app.preference.PreferenceLiveData reads there.
public final class StorageModule_ProvideSharedPreferencesFactory implements Provider {
    public final StorageModule module;

    public final Provider<Context> contextProvider;

    public StorageModule_ProvideSharedPreferencesFactory(StorageModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        StorageModule module = this.module;
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        return Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
