package com.velverex.player.media;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.velverex.data.model.content.ContentDetail;

import java.util.ArrayList;
import java.util.List;

import app.misc.MediaPlaylistHandler;

// Plays the posts of the current playlist (MediaPlaylistHandler) through a media session; the screens connect to
// it with MusicServiceConnection and ask for an item by its content id
public class MusicService extends MediaBrowserServiceCompat {
    public static final String ROOT_ID = "/";

    // the player the screens' player views show
    public static SimpleExoPlayer player;

    public MediaSessionCompat mediaSession;
    public String currentMediaId;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new PlayerListener());
        mediaSession = new MediaSessionCompat(this, "MusicService");
        mediaSession.setCallback(new SessionCallback());
        mediaSession.setActive(true);
        setSessionToken(mediaSession.getSessionToken());
    }

    @Override
    public void onDestroy() {
        mediaSession.setActive(false);
        mediaSession.release();
        player.release();
        player = null;
        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot(ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<>());
    }

    public final void updatePlaybackState() {
        int state;
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                state = PlaybackStateCompat.STATE_BUFFERING;
                break;
            case Player.STATE_READY:
                state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                break;
            case Player.STATE_ENDED:
                state = PlaybackStateCompat.STATE_STOPPED;
                break;
            default:
                state = PlaybackStateCompat.STATE_NONE;
        }
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_STOP)
                .setState(state, player.getCurrentPosition(), 1f)
                .build());
    }

    public final void updateMetadata() {
        if (currentMediaId == null) {
            return;
        }
        ContentDetail content = MediaPlaylistHandler.contentById.get(Long.valueOf(currentMediaId));
        long duration = player.getDuration();
        mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, currentMediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, content != null ? content.getTitle() : null)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, content != null ? content.getImageUrl() : null)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration == C.TIME_UNSET ? 0L : duration)
                .build());
    }

    public final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            ContentDetail content = MediaPlaylistHandler.contentById.get(Long.valueOf(mediaId));
            if (content == null || content.getAudioUrl() == null) {
                return;
            }
            currentMediaId = mediaId;
            player.setMediaItem(MediaItem.fromUri(content.getAudioUrl()));
            player.prepare();
            player.play();
            updateMetadata();
        }

        @Override
        public void onPlay() {
            player.play();
        }

        @Override
        public void onPause() {
            player.pause();
        }

        @Override
        public void onSeekTo(long position) {
            player.seekTo(position);
        }

        @Override
        public void onStop() {
            player.stop();
        }
    }

    public final class PlayerListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY) {
                updateMetadata();
            }
            updatePlaybackState();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            updatePlaybackState();
        }
    }
}
