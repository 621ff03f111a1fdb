/*
 * Sets item spacing for a three-column grid list: the outer edges get 9dp, the inner sides 20dp,
 * and every item gets 14dp below it.
 */
package app.ui.content;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    
    public GridSpacingDecoration(EditAudioFragment fragment) {
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Horizontal offsets depend on the item's column in a three-column grid
        int column = recyclerView.getChildAdapterPosition(view) % 3;
        // For example, adapter position 7 gives 7 % 3 = 1, the middle column, with 20dp on both
        // sides, while position 5 gives column 2, with 20dp left and 9dp right. A position of -1
        // gives -1 in Java and falls to the last branch.
        if (column == 0) {
            rect.left = app.util.ImageBindingAdapters.dpToPx(9.0f);
            rect.right = app.util.ImageBindingAdapters.dpToPx(20.0f);
        } else if (column == 1) {
            int spacing = app.util.ImageBindingAdapters.dpToPx(20.0f);
            rect.left = spacing;
            rect.right = spacing;
        } else {
            rect.left = app.util.ImageBindingAdapters.dpToPx(20.0f);
            rect.right = app.util.ImageBindingAdapters.dpToPx(9.0f);
        }
        rect.bottom = app.util.ImageBindingAdapters.dpToPx(14.0f);
    }
}
