package app.di;

import java.util.Objects;

import v.r0;

public final class RetrofitProvider implements r.a.a {
    public final AppModule module;

    public RetrofitProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        r0 baseUrl = r0.h("https://service.creator.example/web-app/app/");
        Objects.requireNonNull(baseUrl, "Cannot return null from a non-@Nullable @Provides method");
        return baseUrl;
    }
}
