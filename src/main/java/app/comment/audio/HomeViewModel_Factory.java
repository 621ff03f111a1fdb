/*
 * Creates a fresh HomeViewModel on each get() through one shared factory instance.
 */
package app.comment.audio;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Provider {
    public static final HomeViewModel_Factory instance = new HomeViewModel_Factory();

    @Override
    public Object get() {
        return new HomeViewModel();
    }
}
