package app.di;

import java.util.Objects;

import n.h.d.r_2;

public final class GsonProvider implements r.a.a {
    public final AppModule module;

    public GsonProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new r_2();
    }
}
