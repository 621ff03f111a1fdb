package app.comment.audio;

import javax.inject.Provider;

import app.media.MusicServiceConnection;
import app.misc.MediaPlaylistHandler;

public final class MediaPlayerViewModel_Factory implements Provider {
    public final Provider<MusicServiceConnection> musicServiceConnectionProvider;

    public MediaPlayerViewModel_Factory(Provider<MusicServiceConnection> provider) {
        this.musicServiceConnectionProvider = provider;
    }

    @Override
    public Object get() {
        return new MediaPlayerViewModel(this.musicServiceConnectionProvider.get(), new MediaPlaylistHandler());
    }
}
