/*
 * Provider returning a new HttpLoggingInterceptor at BODY level on each get. That level logs
 * request and response lines, headers and full bodies.
 */
package app.di;

import app.modules.ApiModule;
import java.util.Objects;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Provider {
    public final ApiModule module;

    public LoggingInterceptorProvider(ApiModule module) {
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
