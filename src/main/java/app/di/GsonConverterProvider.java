/*
 * Provider that returns a new Retrofit converter factory for each get. The factory parses and
 * writes bodies with the Gson supplied by the injected Gson provider.
 */
package app.di;

import app.modules.ApiModule;
import java.util.Objects;

import com.google.gson.Gson;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterProvider implements Provider {
    public final ApiModule module;

    public final Provider<Gson> gson;

    public GsonConverterProvider(ApiModule module, Provider<Gson> gson) {
        this.module = module;
        this.gson = gson;
    }

    @Override
    public Object get() {
        ApiModule module = this.module;
        Gson gsonValue = gson.get();
        // Throws NullPointerException when no module was supplied; the Gson provider has already
        // been read by then.
        Objects.requireNonNull(module);
        return GsonConverterFactory.create(gsonValue);
    }
}
