/*
 * Provider that returns a new default Gson on each get, without GsonHolder's pretty printing,
 * after a null check on its module.
 */
package app.di;

import app.modules.ApiModule;
import java.util.Objects;

import com.google.gson.Gson;
import javax.inject.Provider;

public final class GsonProvider implements Provider {
    public final ApiModule module;

    public GsonProvider(ApiModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new Gson();
    }
}
