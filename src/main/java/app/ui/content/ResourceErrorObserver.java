package app.ui.content;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velverex.creator.R;
import com.velverex.data.model.Resource;

public final class ResourceErrorObserver implements Observer {
  public final HomeChannelFragment fragment;

  public ResourceErrorObserver(HomeChannelFragment homeChannelFragment) {
    this.fragment = homeChannelFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    Fragment fragment = this.fragment;
    Resource resource = (Resource) obj;
    if (resource.getStatus().ordinal() == 1) {
      n.h.c.m.r.a.r0.i2(fragment.n(), fragment.F(R.string.something_went_wrong_Please_try_again));
    }
  }
}
