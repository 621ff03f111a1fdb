/*
 * Drives the home channel fragment's banner adapter from resource updates. Status ordinal 0
 * refreshes the adapter and loads the banner list, ordinal 1 shows a loading error, and any other
 * status does nothing.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.data.model.GigBannerList;
import com.velverex.data.model.Resource;
import com.velverex.data.model.user.GigBannerPojo;

import java.util.ArrayList;
import java.util.List;

public final class GigBannerObserver implements Observer {
  public final HomeChannelFragment fragment;

  public GigBannerObserver(HomeChannelFragment homeChannelFragment) {
    this.fragment = homeChannelFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    HomeChannelFragment fragment = this.fragment;
    Resource resource = (Resource) obj;
    int ordinal = resource.getStatus().ordinal();
    if (ordinal == 0) {
      if (resource.getData() != null) {
        List<GigBannerPojo> objectList = ((GigBannerList) resource.getData()).getObjectList();
        // A null object list becomes an empty list, so onDataLoaded is never passed null.
        List<GigBannerPojo> list = objectList == null ? new ArrayList<>() : objectList;
        fragment.bannerAdapter.refresh();
        fragment.bannerAdapter.onDataLoaded(list);
      } else {
        // With no data, only the refresh runs and no list is loaded.
        fragment.bannerAdapter.refresh();
      }
    } else if (ordinal == 1) {
      fragment.bannerAdapter.showLoadingError();
    }
  }
}
