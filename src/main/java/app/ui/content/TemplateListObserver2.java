/*
 * Loads image templates into EditAudioFragment's template adapter: on ordinal 0 the template list
 * is passed on, with an empty list standing in when the payload has none, ordinal 1 shows the
 * adapter's error state, and other statuses are ignored.
 */
package app.ui.content;

import com.velverex.data.model.ContentTemplateImageList;
import com.velverex.data.model.Resource;

import java.util.ArrayList;

public final class TemplateListObserver2 implements androidx.lifecycle.Observer {
    public final EditAudioFragment owner;

    @Override
    public final void onChanged(Object obj) {
        EditAudioFragment owner = this.owner;
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                owner.imageTemplateAdapter.showLoadingError();
            }
        } else {
            owner.imageTemplateAdapter.onDataLoaded(((ContentTemplateImageList) resource.getData()).getTemplateList() != null
                    ? ((ContentTemplateImageList) resource.getData()).getTemplateList() : new ArrayList<>());
        }
    }

    public TemplateListObserver2(EditAudioFragment owner) {
        this.owner = owner;
    }
}
