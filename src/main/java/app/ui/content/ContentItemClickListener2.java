/*
 * Routes child-view clicks in the gig detail list by view id. The share view opens a share sheet
 * for the tapped item, and the row or its play button logs an analytics event and then plays that
 * item.
 */
package app.ui.content;

import android.view.View;

import com.velverex.creator.R;
import com.velverex.data.model.content.ContentDetailParent;

public final class ContentItemClickListener2 implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
  public final GigDetailFragment fragment;

  public ContentItemClickListener2(GigDetailFragment gigDetailFragment) {
    this.fragment = gigDetailFragment;
  }

  @Override
  public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
    GigDetailFragment fragment = this.fragment;
    int id = view.getId();
    if (id == R.id.content_share) {
      app.util.ImageBindingAdapters.showBottomSheet(fragment.getActivity(), ShareContentSheet.newInstance((ContentDetailParent) adapter.getData().get(i), null, fragment.getString(R.string.share_content)));
    } else if (id == R.id.parent || id == R.id.play_button) {
      // Logging runs before playback and uses the same source label, position and flag as the
      // playContent call, so both get identical arguments.
      fragment.analytics.logGigEvent("Gigs_FeedPlayStarted", (ContentDetailParent) adapter.getData().get(i), "OtherEntries", i, "No", "");
      fragment.playContent((ContentDetailParent) adapter.getData().get(i), "OtherEntries", i, "No", "");
    }
  }
}
