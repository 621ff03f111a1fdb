/*
 * Passes template image results to the upload fragment's image adapter. Status ordinal 0 loads the
 * template list, ordinal 1 shows a loading error, and other statuses are ignored.
 */
package app.ui.content;

import androidx.lifecycle.Observer;

import com.velverex.data.model.ContentTemplateImageList;
import com.velverex.data.model.Resource;

import java.util.ArrayList;

public final class TemplateListObserver implements Observer {
  public final UploadNextStepFragment fragment;

  public TemplateListObserver(UploadNextStepFragment uploadNextStepFragment) {
    this.fragment = uploadNextStepFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    UploadNextStepFragment fragment = this.fragment;
    Resource resource = (Resource) obj;
    int ordinal = resource.getStatus().ordinal();
    if (ordinal == 0) {
      // A null template list is replaced by an empty list, so the adapter is never passed null.
      fragment.imageAdapter.onDataLoaded(((ContentTemplateImageList) resource.getData()).getTemplateList() != null
          ? ((ContentTemplateImageList) resource.getData()).getTemplateList() : new ArrayList<>());
    } else if (ordinal == 1) {
      fragment.imageAdapter.showLoadingError();
    }
  }
}
