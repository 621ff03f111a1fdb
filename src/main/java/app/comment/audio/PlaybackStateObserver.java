/*
 * Copies each playback state update from the music service into MediaPlayerViewModel. It stores
 * the state in playbackState and posts to isPlaying whether playback is active.
 */
package app.comment.audio;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.media.PlaybackStates;

public final class PlaybackStateObserver<T> implements Observer {
    public final MediaPlayerViewModel viewModel;

    public PlaybackStateObserver(MediaPlayerViewModel mediaPlayerViewModel) {
        this.viewModel = mediaPlayerViewModel;
    }

    @Override
    public void onChanged(Object obj) {
        PlaybackStateCompat playbackStateCompat = (PlaybackStateCompat) obj;
        MediaPlayerViewModel mediaPlayerViewModel = this.viewModel;
        // A null update is replaced by PlaybackStates.EMPTY, so playbackState stays non-null and
        // getState() has an object to read.
        if (playbackStateCompat == null) {
            playbackStateCompat = PlaybackStates.EMPTY;
        }
        mediaPlayerViewModel.playbackState = playbackStateCompat;
        MutableLiveData<Boolean> mutableLiveData = mediaPlayerViewModel.isPlaying;
        // Paused (2), stopped and every other state post false.
        int i = playbackStateCompat.getState();
        // 6 = buffering, 3 = playing
        mutableLiveData.postValue(Boolean.valueOf(i == 6 || i == 3));
    }
}
