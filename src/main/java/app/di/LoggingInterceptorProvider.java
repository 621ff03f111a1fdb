package app.di;

import java.util.Objects;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Provider {
    public final AppModule module;

    public LoggingInterceptorProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }
}
