/*
 * Maps each metadata change from the music service to its content item. When the track has a
 * nonzero duration and a media id, the id is parsed as a long and looked up in the playlist
 * handler's contentById map. The result is posted to contentLiveData.
 */
package app.comment.audio;

import android.support.v4.media.MediaMetadataCompat;

import androidx.lifecycle.Observer;

import com.velverex.data.model.content.ContentDetail;

import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MediaMetadataObserver<T> implements Observer {
    public final MediaPlayerViewModel viewModel;

    public MediaMetadataObserver(MediaPlayerViewModel mediaPlayerViewModel) {
        this.viewModel = mediaPlayerViewModel;
    }

    @Override
    public void onChanged(Object obj) {
        MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) obj;
        MediaPlayerViewModel mediaPlayerViewModel = this.viewModel;
        Objects.requireNonNull(mediaPlayerViewModel);
        // Metadata with zero duration or no media id is ignored, and contentLiveData keeps its
        // value.
        if (mediaMetadataCompat.getLong("android.media.metadata.DURATION") != 0 && mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID") != null) {
            LinkedHashMap<Long, ContentDetail> linkedHashMap = mediaPlayerViewModel.playlistHelper.contentById;
            String mediaId = mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID");
            Intrinsics.checkNotNull(mediaId);
            // A media id of "42" looks up key 42L. A non-numeric id throws NumberFormatException,
            // and an id missing from the map posts null.
            mediaPlayerViewModel.contentLiveData.postValue(linkedHashMap.get(Long.valueOf(Long.parseLong(mediaId))));
        }
    }
}
