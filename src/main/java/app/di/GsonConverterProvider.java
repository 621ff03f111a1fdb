package app.di;

import java.util.Objects;

import n.h.d.r_2;

public final class GsonConverterProvider implements r.a.a {
    public final AppModule module;

    public final r.a.a<r_2> gson;

    public GsonConverterProvider(AppModule module, r.a.a<r_2> gson) {
        this.module = module;
        this.gson = gson;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        r_2 gsonValue = gson.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(gsonValue, "gson == null");
        return new y.z1.a.a(gsonValue);
    }
}
