package app.media;

import android.support.v4.media.session.PlaybackStateCompat;

// Playback state used before the music service reports one
public final class PlaybackStates {
    public static final PlaybackStateCompat EMPTY = new PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0L, 0f)
            .build();
}
