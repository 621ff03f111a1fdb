package app.di;

import java.util.Objects;

import com.google.gson.Gson;
import javax.inject.Provider;

public final class GsonProvider implements Provider {
    public final AppModule module;

    public GsonProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new Gson();
    }
}
