/*
 * Supplies the API base URL as an HttpUrl: it passes a default address through ServerSetting.url
 * and parses the result.
 */
package app.di;

import app.modules.ApiModule;
import java.util.Objects;

import javax.inject.Provider;
import okhttp3.HttpUrl;

public final class RetrofitProvider implements Provider {
    public final ApiModule module;

    public RetrofitProvider(ApiModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        HttpUrl baseUrl = HttpUrl.parse(ServerSetting.url("https://service.creator.example/web-app/app/"));
        // HttpUrl.parse returns null for a malformed URL, so injection fails here with a
        // NullPointerException.
        Objects.requireNonNull(baseUrl, "Cannot return null from a non-@Nullable @Provides method");
        return baseUrl;
    }
}
