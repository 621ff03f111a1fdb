package app.di;

import java.util.Objects;

public final class LoggingInterceptorProvider implements r.a.a {
    public final AppModule module;

    public LoggingInterceptorProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        v.u1.d loggingInterceptor = new v.u1.d();
        loggingInterceptor.b = v.u1.a.BODY;
        return loggingInterceptor;
    }
}
