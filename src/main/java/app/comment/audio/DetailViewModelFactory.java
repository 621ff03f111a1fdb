/*
 * Shared stateless provider that returns a new DetailViewModel from each get call.
 */
package app.comment.audio;

import javax.inject.Provider;

public final class DetailViewModelFactory implements Provider {
    public static final DetailViewModelFactory instance = new DetailViewModelFactory();

    @Override
    public Object get() {
        return new DetailViewModel();
    }
}
