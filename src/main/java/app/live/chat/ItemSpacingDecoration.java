/*
 * Sets only a left offset for each list item: 8 dp normally, or a computed gap that centres one or
 * two fixed-size items within the given width.
 */
package app.live.chat;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velverex.creator.live.LiveGoActivity;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int width;

    public ItemSpacingDecoration(LiveGoActivity activity, int width) {
        this.width = width;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        outRect.set(0, 0, 0, 0);
        if (parent.getChildAdapterPosition(view) == RecyclerView.INVALID_TYPE) {
            return;
        }
        // With one or two items the left offset spreads them evenly across the width
        int size = state.getItemCount();
        int spacing = app.util.ImageBindingAdapters.dpToPx(8.0F);
        // Example for one item on a 1080 px width at 3 px per dp: 165 dp is 495 px, so the left
        // gap is (1080 - 495) / 2 = 292 px.
        if (size == 1) {
            int itemSize = app.util.ImageBindingAdapters.dpToPx(165.0F);
            spacing = (this.width - itemSize) / 2;
        } else if (size == 2) {
            int itemSize = app.util.ImageBindingAdapters.dpToPx(130.0F) * 2;
            spacing = (this.width - itemSize) / 3;
        }
        outRect.set(spacing, 0, 0, 0);
    }
}
