package app.misc;

import com.velverex.data.model.content.ContentDetail;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.LinkedHashMap;
import java.util.List;

// The items being played, by content id (one list for the process: the music service plays from it)
public class MediaPlaylistHandler {
    public static final LinkedHashMap<Long, ContentDetail> contentById = new LinkedHashMap<>();

    public void setPlaylist(List<ContentDetailParent> items) {
        contentById.clear();
        for (ContentDetailParent item : items) {
            ContentDetail content = item.getContent();
            if (content != null && content.getContentId() != null) {
                contentById.put(content.getContentId(), content);
            }
        }
    }
}
