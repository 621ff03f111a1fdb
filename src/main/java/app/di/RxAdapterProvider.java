package app.di;

import java.util.Objects;

public final class RxAdapterProvider implements r.a.a {
    public final AppModule module;

    public RxAdapterProvider(AppModule module) {
        this.module = module;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new y.y1.a.i(null, false);
    }
}
