package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;

// Connection to the music service's media session: the screens read its playback state and the metadata of the
// item being played, and send play / pause through its transport controls
public class MusicServiceConnection {
    public static final Companion Companion = new Companion();

    public static final MediaMetadataCompat NOTHING_PLAYING = new MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0L)
            .build();

    public final MutableLiveData<PlaybackStateCompat> playbackState = new MutableLiveData<>(PlaybackStates.EMPTY);
    public final MutableLiveData<MediaMetadataCompat> mediaMetadata = new MutableLiveData<>(NOTHING_PLAYING);
    public final MutableLiveData<Boolean> isConnected = new MutableLiveData<>(false);
    public MediaControllerCompat mediaController;

    public final Context context;
    public final MediaBrowserCompat mediaBrowser;

    public MusicServiceConnection(Context context, ComponentName serviceComponent) {
        this.context = context;
        this.mediaBrowser = new MediaBrowserCompat(context, serviceComponent, new ConnectionCallback(), null);
        this.mediaBrowser.connect();
    }

    public final class ConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
            mediaController.registerCallback(new ControllerCallback());
            isConnected.postValue(true);
        }
    }

    public final class ControllerCallback extends MediaControllerCompat.Callback {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            playbackState.postValue(state != null ? state : PlaybackStates.EMPTY);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            mediaMetadata.postValue(metadata != null ? metadata : NOTHING_PLAYING);
        }

        @Override
        public void onSessionDestroyed() {
            mediaBrowser.disconnect();
            mediaBrowser.connect();
        }
    }

    public static final class Companion {
        public volatile MusicServiceConnection instance;

        private Companion() {
        }

        public MusicServiceConnection getInstance(Context context, ComponentName serviceComponent) {
            MusicServiceConnection connection = instance;
            if (connection == null) {
                synchronized (this) {
                    connection = instance;
                    if (connection == null) {
                        connection = new MusicServiceConnection(context, serviceComponent);
                        instance = connection;
                    }
                }
            }
            return connection;
        }
    }
}
