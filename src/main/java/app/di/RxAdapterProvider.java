package app.di;

import java.util.Objects;
import javax.inject.Provider;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxAdapterProvider implements Provider {
    public final AppModule module;

    public RxAdapterProvider(AppModule module) {
        this.module = module;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return RxJava2CallAdapterFactory.create();
    }
}
