/*
 * Connects the player UI to a music service connection. Two forever-observers, created in the
 * constructor, copy the service's playback state into playbackState and isPlaying, and its
 * metadata into contentLiveData. playContent gives the playlist handler a single item and passes
 * its content to onItemClicked. onItemClicked toggles play and pause when that item is already
 * prepared in the service; otherwise it asks the transport controls to play it by media id.
 * observeForever ignores lifecycles, so onCleared must run to detach both observers.
 */
package app.comment.audio;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.ArrayList;

import app.media.MusicServiceConnection;
import app.media.PlaybackStates;
import app.misc.MediaPlaylistHandler;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayerViewModel extends ViewModel {
    public MutableLiveData<ContentDetail> contentLiveData;
    public final Observer<PlaybackStateCompat> playbackObserver;
    /**
     * The last state seen by PlaybackStateObserver. A null update is stored as
     * PlaybackStates.EMPTY, so this is not null after construction.
     */
    public PlaybackStateCompat playbackState;
    public final MediaPlaylistHandler playlistHelper;

    public final MusicServiceConnection musicConnection;
    /**
     * True while the last state was buffering or playing. It is updated with postValue, so
     * observers see the change on a later main-thread pass.
     */
    public MutableLiveData<Boolean> isPlaying;
    public final Observer<MediaMetadataCompat> metadataObserver;

    public MediaPlayerViewModel(MusicServiceConnection musicServiceConnection, MediaPlaylistHandler mediaPlaylistHandler) {
        this.playlistHelper = mediaPlaylistHandler;
        this.contentLiveData = new MutableLiveData<>();
        this.playbackState = PlaybackStates.EMPTY;
        this.isPlaying = new MutableLiveData<>(Boolean.FALSE);
        PlaybackStateObserver stateObserver = new PlaybackStateObserver(this);
        this.playbackObserver = stateObserver;
        MediaMetadataObserver metaObserver = new MediaMetadataObserver(this);
        this.metadataObserver = metaObserver;
        // These registrations last until onCleared removes them, using the same observer objects
        // kept in the final fields.
        musicServiceConnection.playbackState.observeForever(stateObserver);
        musicServiceConnection.mediaMetadata.observeForever(metaObserver);
        this.musicConnection = musicServiceConnection;
    }


    @Override
    public void onCleared() {
        // Removal needs the exact instances registered in the constructor, which is why they are
        // kept in fields.
        this.musicConnection.playbackState.removeObserver(this.playbackObserver);
        this.musicConnection.mediaMetadata.removeObserver(this.metadataObserver);
    }

    /**
     * Hands the handler a one-element list holding this item, then plays its content. getContent()
     * must be non-null, or onItemClicked throws.
     */
    public final void playContent(ContentDetailParent contentDetailParent) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(contentDetailParent);
        this.playlistHelper.setPlaylist(arrayList);
        ContentDetail content = contentDetailParent.getContent();
        onItemClicked(content);
    }

    /**
     * Does nothing when the content id is null or no metadata has arrived yet. If the clicked id
     * matches the current MEDIA_ID and the session is buffering, playing or paused, the click
     * toggles: buffering or playing pauses, and paused resumes when a play action is allowed. Any
     * other item, or a session in another state, is played from its id.
     */
    public final void onItemClicked(ContentDetail contentDetail) {
        if (contentDetail.getContentId() != null) {
            MediaMetadataCompat value = this.musicConnection.mediaMetadata.getValue();
            MusicServiceConnection musicServiceConnection = this.musicConnection;
            MediaControllerCompat mediaControllerCompat = musicServiceConnection.mediaController;
            // A null controller falls through to the throw below, which reports mediaController as
            // uninitialized.
            if (mediaControllerCompat != null) {
                MediaControllerCompat.TransportControls transportControls = mediaControllerCompat.getTransportControls();
                PlaybackStateCompat value2 = musicServiceConnection.playbackState.getValue();
                // prepared means buffering (6), playing (3) or paused (2)
                boolean notPrepared = value2 == null || !((value2.getState() == 6 || value2.getState() == 3) || value2.getState() == 2);
                // With no current metadata there is nothing to compare, so the click is ignored.
                if (value != null) {
                    // Ids are compared as strings, so content id 42 matches MEDIA_ID "42" but not
                    // "042".
                    if (!notPrepared && Intrinsics.areEqual(String.valueOf(contentDetail.getContentId().longValue()), value.getString("android.media.metadata.MEDIA_ID"))) {
                        PlaybackStateCompat value3 = this.musicConnection.playbackState.getValue();
                        // The state is read again from the connection; null here ends the click
                        // with no action.
                        if (value3 != null) {
                            int i = value3.getState();
                            boolean playing = i == 6 || i == 3;
                            if (playing) {
                                transportControls.pause();
                                return;
                            }
                            // Example: with bit 4 in the actions, playback resumes from any state
                            // reaching this point. With only bit 512, it resumes only when the
                            // state is paused (2).
                            long actions = value3.getActions();
                            // 4 = play action, 512 = play/pause action
                            if (((4 & actions) != 0) || ((actions & 512) != 0 && i == 2)) {
                                transportControls.play();
                                return;
                            }
                            // Reached when the item is prepared but not playing, and the session
                            // allows neither action.
                            StringBuilder message = new StringBuilder("Playable item clicked but neither play nor pause are enabled!");
                            message.append(" (mediaId=");
                            message.append(contentDetail.getContentId());
                            message.append(')');
                            Log.w("CommentViewModel", message.toString());
                            return;
                        }
                        return;
                    }
                    // Plays from the content id string with no extras.
                    transportControls.playFromMediaId(String.valueOf(contentDetail.getContentId().longValue()), null);
                    return;
                }
                return;
            }
            // Kotlin's late-init failure always throws UninitializedPropertyAccessException, so
            // the throw null after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("mediaController");
            throw null;
        }
    }
}
