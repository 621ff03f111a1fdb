/*
 * Shows a generic error toast for the home channel fragment when the resource status ordinal is 1.
 * Other statuses are ignored, and so are the resource's data and message.
 */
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
    // The field is held as a plain Fragment because only getActivity and getString are needed.
    Fragment fragment = this.fragment;
    Resource resource = (Resource) obj;
    if (resource.getStatus().ordinal() == 1) {
      app.util.ImageBindingAdapters.showToast(fragment.getActivity(), fragment.getString(R.string.something_went_wrong_Please_try_again));
    }
  }
}
