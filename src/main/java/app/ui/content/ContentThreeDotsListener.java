package app.ui.content;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;
import n.h.c.m.r.a.r0;

import java.util.Objects;

public final class ContentThreeDotsListener implements n.e.a.a.a.d.a {
    public final ContentListFragment owner;

    public ContentThreeDotsListener(ContentListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(n.e.a.a.a.c data, View view, int position) {
        ContentListFragment owner = this.owner;
        Objects.requireNonNull(owner);
        if (view.getId() == R.id.content_three_dots) {
            FragmentActivity activity = owner.n();
            ContentDetailParent parent = (ContentDetailParent) data.c.get(position);
            ContentDraftBottomSheet draft = new ContentDraftBottomSheet();
            draft.content = parent;
            parent.getContent();
            r0.b2(activity, draft);
        }
    }
}
