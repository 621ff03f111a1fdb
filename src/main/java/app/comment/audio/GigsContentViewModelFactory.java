/*
 * Builds a GigsContentViewModel from an injected provider, calling the provider once on each get
 * call so each view model gets the value returned then.
 */
package app.comment.audio;

import javax.inject.Provider;

import app.network.api.UnusedApi;

public final class GigsContentViewModelFactory implements Provider {

    public final Provider<UnusedApi> provider;

    public GigsContentViewModelFactory(Provider<UnusedApi> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new GigsContentViewModel(this.provider.get());
    }

}
