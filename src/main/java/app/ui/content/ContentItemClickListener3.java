package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;

import java.util.Objects;

import n.h.c.m.r.a.ImageBindingAdapters;

public final class ContentItemClickListener3 implements n.e.a.a.a.d.a {
    public final ContentListFragment2 fragment;

    @Override
    public final void a(n.e.a.a.a.c adapter, View view, int position) {
        ContentListFragment2 contentListFragment2 = this.fragment;
        Objects.requireNonNull(contentListFragment2);
        int id = view.getId();
        if (id != R.id.content_share) {
            if (id == R.id.content_three_dots) {
                ImageBindingAdapters.showBottomSheet(contentListFragment2.n(), ContentBottomSheet.newInstance((ContentDetailParent) adapter.c.get(position)));
            } else if (id == R.id.play_button) {
                contentListFragment2.openContentDetail((ContentDetailParent) adapter.c.get(position));
            }
        } else {
            ImageBindingAdapters.showBottomSheet(contentListFragment2.n(), ShareBottomSheet.newInstance((ContentDetailParent) adapter.c.get(position), null, contentListFragment2.F(R.string.share_content)));
        }
    }

    public ContentItemClickListener3(ContentListFragment2 contentListFragment2) {
        this.fragment = contentListFragment2;
    }
}
