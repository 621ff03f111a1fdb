package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;

public final class ContentItemClickListener2 implements n.e.a.a.a.d.a {
  public final GigDetailFragment fragment;

  public ContentItemClickListener2(GigDetailFragment gigDetailFragment) {
    this.fragment = gigDetailFragment;
  }

  @Override
  public final void a(n.e.a.a.a.c adapter, View view, int i) {
    GigDetailFragment fragment = this.fragment;
    int id = view.getId();
    if (id == R.id.content_share) {
      n.h.c.m.r.a.r0.b2(fragment.n(), ShareContentSheet.newInstance((ContentDetailParent) adapter.c.get(i), null, fragment.F(R.string.share_content)));
    } else if (id == R.id.parent || id == R.id.play_button) {
      fragment.analytics.logContentEvent("Gigs_FeedPlayStarted", (ContentDetailParent) adapter.c.get(i), "OtherEntries", i, "No", "");
      fragment.playContent((ContentDetailParent) adapter.c.get(i), "OtherEntries", i, "No", "");
    }
  }
}
