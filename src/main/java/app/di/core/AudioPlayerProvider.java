/*
 * Shared stateless provider that returns a fresh AudioPlayer on each get call, caching nothing
 * between calls.
 */
package app.di.core;

import app.misc.AudioPlayer;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AudioPlayerProvider implements Provider {
    public static final AudioPlayerProvider INSTANCE = new AudioPlayerProvider();

    @java.lang.Override
    public java.lang.Object get() {
        return new AudioPlayer();
    }
}
