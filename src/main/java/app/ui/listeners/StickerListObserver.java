/*
 * Replaces the sticker adapter's contents with each observed list, redraws every row through
 * notifyDataSetChanged and scrolls the sticker list to the last item. That item's position is the
 * adapter count minus one, read after the update.
 */
package app.ui.listeners;

import com.velverex.creator.ui.activities.PlayerAndCommentActivity;

import app.comments.adapter.StickerAdapter;

import java.util.List;

public final class StickerListObserver implements androidx.lifecycle.Observer {

    public final PlayerAndCommentActivity activity;
    public final StickerAdapter adapter;

    public StickerListObserver(PlayerAndCommentActivity activity, StickerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        adapter.stickers.clear();
        adapter.stickers.addAll(list);
        adapter.notifyDataSetChanged();
        // scroll to the last sticker
        activity.binding.stickerList.scrollToPosition(adapter.getItemCount() - 1);
    }
}
