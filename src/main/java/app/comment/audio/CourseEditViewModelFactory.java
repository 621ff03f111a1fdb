/*
 * Builds a CourseEditViewModel from two injected providers, calling each provider once per get
 * call instead of holding on to its values.
 */
package app.comment.audio;

import javax.inject.Provider;

import app.network.api.StubApi;
import app.storage.PreferencesApi;

public final class CourseEditViewModelFactory implements Provider {

    public final Provider<StubApi> repositoryProvider;

    public final Provider<PreferencesApi> sessionProvider;

    public CourseEditViewModelFactory(Provider<StubApi> repositoryProvider, Provider<PreferencesApi> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        Provider<StubApi> repositoryProducer = this.repositoryProvider;
        Provider<PreferencesApi> sessionProducer = this.sessionProvider;

        // The API value is fetched first and the preferences second, matching the constructor's
        // parameter order; swapping the providers in the factory's constructor would not compile,
        // since their types differ.
        return new CourseEditViewModel(repositoryProducer.get(), sessionProducer.get());
    }

}
