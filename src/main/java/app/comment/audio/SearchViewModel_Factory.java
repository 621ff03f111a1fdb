/*
 * Creates a new SearchViewModel on every get() call through one shared static factory instance.
 */
package app.comment.audio;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Provider {
    public static final SearchViewModel_Factory instance = new SearchViewModel_Factory();

    @Override
    public Object get() {
        return new SearchViewModel();
    }
}
