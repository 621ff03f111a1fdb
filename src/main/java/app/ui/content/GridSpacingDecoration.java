package app.ui.content;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    
    public GridSpacingDecoration(EditAudioFragment fragment) {
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).a();
        rect.set(0, 0, 0, 0);
        // Horizontal offsets depend on the item's column in a three-column grid
        int column = recyclerView.K(view) % 3;
        if (column == 0) {
            rect.left = n.h.c.m.r.a.r0.C(9.0f);
            rect.right = n.h.c.m.r.a.r0.C(20.0f);
        } else if (column == 1) {
            int spacing = n.h.c.m.r.a.r0.C(20.0f);
            rect.left = spacing;
            rect.right = spacing;
        } else {
            rect.left = n.h.c.m.r.a.r0.C(20.0f);
            rect.right = n.h.c.m.r.a.r0.C(9.0f);
        }
        rect.bottom = n.h.c.m.r.a.r0.C(14.0f);
    }
}
