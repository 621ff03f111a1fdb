package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;

public final class ContentItemClickListener
        implements n.e.a.a.a.d.a {
    public final ContentListFragment3 owner;

    public ContentItemClickListener(ContentListFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(n.e.a.a.a.c adapter, View view, int position) {
        ContentListFragment3 owner = this.owner;
        ContentDetailParent item = (ContentDetailParent) adapter.c.get(position);
        switch (view.getId()) {
            case R.id.content_three_dots:
                owner.analytics.logContentEvent("ContentOptionsClicked",
                        item);
                n.h.c.m.r.a.r0.b2(owner.n(),
                        ContentBottomSheet.newInstance((ContentDetailParent) adapter.c.get(position)));
                break;
            case R.id.content_share:
                owner.analytics.logContentEvent("Content_Share",
                        item);
                n.h.c.m.r.a.r0.b2(owner.n(),
                        ShareBottomSheet.newInstance((ContentDetailParent) adapter.c.get(position), null, owner.F(R.string.share_content)));
                break;
            case R.id.play_button:
                owner.openContentDetail((ContentDetailParent) adapter.c.get(position));
                break;
        }

    }
}
