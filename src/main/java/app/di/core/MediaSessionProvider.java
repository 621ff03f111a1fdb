/*
 * Connects the app to the music playback service: it takes the injected context, names
 * MusicService as the target component and asks MusicServiceConnection for its connection object.
 * The connection comes from that getInstance call rather than a constructor, so the companion
 * decides how it is created.
 */
package app.di.core;

import android.content.ComponentName;
import android.content.Context;

import com.velverex.player.media.MusicService;

import java.util.Objects;

import app.media.MusicServiceConnection;
import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MediaSessionProvider implements Provider {
    public final AppModule module;

    public final Provider<Context> contextProvider;

    public MediaSessionProvider(AppModule instance, Provider<Context> provider) {
        module = instance;
        contextProvider = provider;
    }

    @Override
    public Object get() {
        AppModule instance = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(instance);

        // ComponentName pairs the context's package with the MusicService class, identifying which
        // service the connection binds to.
        ComponentName name = new ComponentName(context, MusicService.class);
        // Lazily creates the shared manager instance
        return MusicServiceConnection.Companion.getInstance(context, name);
    }
}
